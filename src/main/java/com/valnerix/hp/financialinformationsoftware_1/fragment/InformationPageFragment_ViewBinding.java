/*
 * Binds InformationPageFragment's recycler, refresh layout and progress bar by id, and releases
 * them in unbind. The constructor fails through the library if a view is missing or of another
 * type. A second unbind throws because the target is already cleared.
 */
package com.valnerix.hp.financialinformationsoftware_1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhongggold.hp.financialinformationsoftware.R;

public class InformationPageFragment_ViewBinding implements Unbinder {
  private InformationPageFragment target;

  @UiThread
  public InformationPageFragment_ViewBinding(InformationPageFragment target, View source) {
    this.target = target;

    target.pageAllRecycler = Utils.findRequiredViewAsType(source, R.id.pageAll_recycler, "field 'pageAllRecycler'", RecyclerView.class);
    target.pageAllSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pageAll_SmartRefreshLayout, "field 'pageAllSmartRefreshLayout'", SmartRefreshLayout.class);
    // The quoted text names the field in the library's error message when the lookup fails.
    target.pageAllProgressBar = Utils.findRequiredViewAsType(source, R.id.pageAll_ProgressBar, "field 'pageAllProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationPageFragment target = this.target;
    // Detects a repeated unbind by the cleared target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields return to null; the fragment's response handlers check the refresh layout
    // and progress bar for this before using them.
    target.pageAllRecycler = null;
    target.pageAllSmartRefreshLayout = null;
    target.pageAllProgressBar = null;
  }
}
