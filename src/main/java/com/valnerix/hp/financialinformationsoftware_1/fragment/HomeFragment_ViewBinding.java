/*
 * Binds HomeFragment's tab bar and pager by id and routes clicks on the search view to
 * onViewClicked. unbind nulls the fields and removes the click listener, and it refuses to run
 * twice.
 */
package com.valnerix.hp.financialinformationsoftware_1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhongggold.hp.financialinformationsoftware.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can detach the listener it set.
   */
  private View homeSearchView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.homeTabLayout = Utils.findRequiredViewAsType(source, R.id.home_tabLayout, "field 'homeTabLayout'", TabLayout.class);
    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'homeViewPager'", ViewPager.class);
    homeSearchView = Utils.findRequiredView(source, R.id.home_search, "method 'onViewClicked'");
    // The library's debouncing listener forwards the click to the fragment's handler.
    homeSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A repeat unbind throws, because the target reference is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTabLayout = null;
    target.homeViewPager = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    homeSearchView.setOnClickListener(null);
    homeSearchView = null;
  }
}
