/*
 * Binds InformationFragment's tab bar and pager by id in the constructor and sets both back to
 * null in unbind. unbind throws if run a second time, because the target is cleared first.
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

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  @UiThread
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    // Null after unbind, which is how a repeat call is detected.
    this.target = target;

    target.homePageTabLayout = Utils.findRequiredViewAsType(source, R.id.home_page_tabLayout, "field 'homePageTabLayout'", TabLayout.class);
    target.homePageViewPager = Utils.findRequiredViewAsType(source, R.id.home_page_viewPager, "field 'homePageViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePageTabLayout = null;
    target.homePageViewPager = null;
  }
}
