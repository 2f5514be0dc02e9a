/*
 * Connects a SpecialActivity instance to its inflated layout: the constructor looks up the title
 * text, the list, the pull-to-refresh container and the progress bar by id and stores them in the
 * activity's fields. It then gives the return view a click listener that calls the activity's
 * onViewClicked. unbind reverses this by clearing those fields and that listener, and it can
 * succeed only once per binding.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhongggold.hp.financialinformationsoftware.R;

public class SpecialActivity_ViewBinding implements Unbinder {
    private SpecialActivity target;

    /**
     * Kept only so unbind can detach the click listener from the return view, since no activity
     * field holds this view.
     */
    private View returnView;

    @UiThread
    public SpecialActivity_ViewBinding(final SpecialActivity target, View source) {
        this.target = target;

        View view;
        target.allTitle = Utils.findRequiredViewAsType(source, R.id.all_title, "field 'allTitle'", TextView.class);
        target.allRecycler = Utils.findRequiredViewAsType(source, R.id.all_recycler, "field 'allRecycler'", RecyclerView.class);
        target.allSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.all_SmartRefreshLayout, "field 'allSmartRefreshLayout'", SmartRefreshLayout.class);
        target.allProgressBar = Utils.findRequiredViewAsType(source, R.id.all_ProgressBar, "field 'allProgressBar'", ProgressBar.class);
        // The required lookups fail at once when an id is missing from source, so a layout change
        // shows up here rather than as a later null field.
        view = Utils.findRequiredView(source, R.id.all_return, "method 'onViewClicked'");
        returnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allTitle = null;
        target.allRecycler = null;
        target.allSmartRefreshLayout = null;
        target.allProgressBar = null;

        returnView.setOnClickListener(null);
        returnView = null;
    }
}
