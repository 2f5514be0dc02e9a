/*
 * Connects a SpecialContentActivity to its layout. The title and content text views are looked up
 * by id into the activity's fields. The search view is both stored as acSearch and given a click
 * listener, as is the return view. Both listeners pass the tapped view to onViewClicked, which
 * tells them apart by id. unbind clears the three fields and both listeners, and it throws if
 * called a second time.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhongggold.hp.financialinformationsoftware.R;

public class SpecialContentActivity_ViewBinding implements Unbinder {
    private SpecialContentActivity target;

    private View searchView;

    private View returnView;

    @UiThread
    public SpecialContentActivity_ViewBinding(final SpecialContentActivity target, View source) {
        this.target = target;

        View view;
        target.acTitle = Utils.findRequiredViewAsType(source, R.id.ac_title, "field 'acTitle'", TextView.class);
        target.acContent = Utils.findRequiredViewAsType(source, R.id.ac_content, "field 'acContent'", TextView.class);
        // One lookup serves both the field and the listener, and castView then checks that this
        // same view is a TextView.
        view = Utils.findRequiredView(source, R.id.ac_search, "field 'acSearch' and method 'onViewClicked'");
        target.acSearch = Utils.castView(view, R.id.ac_search, "field 'acSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_return, "method 'onViewClicked'");
        returnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialContentActivity target = this.target;
        // Clearing target right after the check makes a second unbind fail instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acTitle = null;
        target.acContent = null;
        target.acSearch = null;

        searchView.setOnClickListener(null);
        searchView = null;
        returnView.setOnClickListener(null);
        returnView = null;
    }
}
