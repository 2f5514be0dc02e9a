/*
 * Fills MarketActivity's title, recycler, refresh layout and progress bar fields from source and
 * makes all_return call onViewClicked. unbind nulls those fields, detaches the click listener and
 * throws IllegalStateException on a second call.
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

public class MarketActivity_ViewBinding implements Unbinder {
  private MarketActivity target;

  private View returnView;

  @UiThread
  public MarketActivity_ViewBinding(final MarketActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type, so binding fails at construction instead of at first use.
    target.allTitle = Utils.findRequiredViewAsType(source, R.id.all_title, "field 'allTitle'", TextView.class);
    target.allRecycler = Utils.findRequiredViewAsType(source, R.id.all_recycler, "field 'allRecycler'", RecyclerView.class);
    target.allSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.all_SmartRefreshLayout, "field 'allSmartRefreshLayout'", SmartRefreshLayout.class);
    target.allProgressBar = Utils.findRequiredViewAsType(source, R.id.all_ProgressBar, "field 'allProgressBar'", ProgressBar.class);
    // all_return has no field, only a listener; returnView keeps it so unbind can clear the
    // listener, which holds the activity.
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
    // A local copy lets this.target be cleared at once while the activity's fields are still
    // reachable for nulling.
    MarketActivity target = this.target;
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
