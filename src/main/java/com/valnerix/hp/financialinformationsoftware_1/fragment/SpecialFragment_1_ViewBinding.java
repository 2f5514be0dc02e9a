/*
 * Copies three views of an inflated layout into a SpecialFragment_1's fields, and clears them
 * again on unbind. The constructor finds each view with Butter Knife's
 * Utils.findRequiredViewAsType by its id and expected class, and passes a field description for
 * the error message. unbind may run only once: it nulls the target first, so a second call finds
 * it null and throws.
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

public class SpecialFragment_1_ViewBinding implements Unbinder
{
  private SpecialFragment_1 target;
  
  @UiThread
  public SpecialFragment_1_ViewBinding(SpecialFragment_1 target, View view)
  {
    this.target = target;
    target.specialRecycler = Utils.findRequiredViewAsType(view, R.id.special_recycler, "field 'specialRecycler'", RecyclerView.class);
    target.specialSmartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.special_SmartRefreshLayout, "field 'specialSmartRefreshLayout'", SmartRefreshLayout.class);
    target.specialProgressBar = Utils.findRequiredViewAsType(view, R.id.special_ProgressBar, "field 'specialProgressBar'", ProgressBar.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    SpecialFragment_1 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Nulling the fields leaves the fragment holding no views from the destroyed layout.
    target.specialRecycler = null;
    target.specialSmartRefreshLayout = null;
    target.specialProgressBar = null;
  }
}
