/*
 * Binds a VideoFragment's tab layout and view pager from its inflated view, by id and class,
 * through Butter Knife's Utils.findRequiredViewAsType, and nulls them again on unbind.
 */
package com.valnerix.hp.financialinformationsoftware_1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhongggold.hp.financialinformationsoftware.R;

public class VideoFragment_ViewBinding
  implements Unbinder
{
  private VideoFragment target;
  
  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View view)
  {
    this.target = target;
    target.videoPageTabLayout = Utils.findRequiredViewAsType(view, R.id.video_page_tabLayout, "field 'videoPageTabLayout'", TabLayout.class);
    target.videoPageViewPager = Utils.findRequiredViewAsType(view, R.id.video_page_viewPager, "field 'videoPageViewPager'", ViewPager.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    VideoFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes a second unbind throw at the check above; nulling the fields
    // keeps the fragment from holding views of a destroyed layout.
    this.target = null;
    target.videoPageTabLayout = null;
    target.videoPageViewPager = null;
  }
}
