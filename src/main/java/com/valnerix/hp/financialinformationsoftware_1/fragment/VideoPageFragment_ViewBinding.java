/*
 * Finds the recycler, refresh layout and progress bar in a VideoPageFragment's inflated view, by
 * id and expected class, with Butter Knife's Utils.findRequiredViewAsType, and stores them in its
 * fields; unbind nulls them again. VideoPageFragment's request callbacks null-check the refresh
 * layout and progress bar, which unbind may already have cleared.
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

public class VideoPageFragment_ViewBinding
  implements Unbinder
{
  private VideoPageFragment target;
  
  @UiThread
  public VideoPageFragment_ViewBinding(VideoPageFragment target, View view)
  {
    this.target = target;
    target.pageAllRecycler = Utils.findRequiredViewAsType(view, R.id.pageAll_recycler, "field 'pageAllRecycler'", RecyclerView.class);
    target.pageAllSmartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.pageAll_SmartRefreshLayout, "field 'pageAllSmartRefreshLayout'", SmartRefreshLayout.class);
    target.pageAllProgressBar = Utils.findRequiredViewAsType(view, R.id.pageAll_ProgressBar, "field 'pageAllProgressBar'", ProgressBar.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    VideoPageFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target before the fields makes any second unbind throw at the check above.
    this.target = null;
    target.pageAllRecycler = null;
    target.pageAllSmartRefreshLayout = null;
    target.pageAllProgressBar = null;
  }
}
