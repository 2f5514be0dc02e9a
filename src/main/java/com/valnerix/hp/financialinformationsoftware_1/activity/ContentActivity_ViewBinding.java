/*
 * Connects ContentActivity's view fields and click handling to an inflated view tree. The
 * constructor looks up the three views in source, stores them in the target's fields, and routes
 * clicks on the return and search views to onViewClicked. unbind reverses this and can be called
 * once per binding.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhongggold.hp.financialinformationsoftware.R;

public class ContentActivity_ViewBinding implements Unbinder {
  private ContentActivity target;

  private View viewReturn;

  private View viewSearch;

  @UiThread
  public ContentActivity_ViewBinding(final ContentActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view is not a TextView; the description string names the
    // field in that error.
    target.acContent = Utils.findRequiredViewAsType(source, R.id.ac_content, "field 'acContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_return, "field 'acReturn' and method 'onViewClicked'");
    target.acReturn = Utils.castView(view, R.id.ac_return, "field 'acReturn'", ImageView.class);
    viewReturn = view;
    // The debouncing listener drops rapid repeated clicks before doClick forwards the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_search, "field 'acSearch' and method 'onViewClicked'");
    target.acSearch = Utils.castView(view, R.id.ac_search, "field 'acSearch'", TextView.class);
    viewSearch = view;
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
    ContentActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acContent = null;
    target.acReturn = null;
    target.acSearch = null;

    // Listeners are removed so the views no longer hold references to the activity through the
    // anonymous classes.
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
