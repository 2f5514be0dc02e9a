/*
 * Connects FlashFragment's view fields to its inflated layout. The constructor looks up each
 * required view by id in the source view and assigns it, cast to the field's type. unbind releases
 * the views. unbind may run once: the target reference is cleared first, so a second call throws.
 */
package com.valnerix.hp.financialinformationsoftware_1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhongggold.hp.financialinformationsoftware.R;

public class FlashFragment_ViewBinding implements Unbinder {
  private FlashFragment target;

  @UiThread
  public FlashFragment_ViewBinding(FlashFragment target, View source) {
    // Kept so unbind can reach the same fragment; null marks the bindings as cleared.
    this.target = target;

    // The quoted text names the field in the library's error message if the id is absent or has
    // another type.
    target.timeMonth = Utils.findRequiredViewAsType(source, R.id.time_month, "field 'timeMonth'", TextView.class);
    target.timeDay = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'timeDay'", TextView.class);
    target.timeWeek = Utils.findRequiredViewAsType(source, R.id.time_week, "field 'timeWeek'", TextView.class);
    target.flashRecycler = Utils.findRequiredViewAsType(source, R.id.flash_recycler, "field 'flashRecycler'", RecyclerView.class);
    target.flashMartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flash_martRefreshLayout, "field 'flashMartRefreshLayout'", SmartRefreshLayout.class);
    target.flashProgressBar = Utils.findRequiredViewAsType(source, R.id.flash_progressBar, "field 'flashProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashFragment target = this.target;
    // Guards against a second unbind, since the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field goes back to null; FlashFragment's null checks on its progress bar and
    // refresh layout rely on this.
    target.timeMonth = null;
    target.timeDay = null;
    target.timeWeek = null;
    target.flashRecycler = null;
    target.flashMartRefreshLayout = null;
    target.flashProgressBar = null;
  }
}
