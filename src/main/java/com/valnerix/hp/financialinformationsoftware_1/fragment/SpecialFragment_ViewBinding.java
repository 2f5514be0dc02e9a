/*
 * Fills a SpecialFragment's tab layout and view pager fields from an inflated view, and empties
 * them again on unbind. Each view is found by its id and expected class through Butter Knife's
 * Utils.findRequiredViewAsType.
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

public class SpecialFragment_ViewBinding implements Unbinder {
    private SpecialFragment target;

    @UiThread
    public SpecialFragment_ViewBinding(SpecialFragment target, View view) {
        this.target = target;
        target.homePageTabLayout = Utils.findRequiredViewAsType(view, R.id.home_page_tabLayout, "field 'homePageTabLayout'", TabLayout.class);
        target.homePageViewPager = Utils.findRequiredViewAsType(view, R.id.home_page_viewPager, "field 'homePageViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeated unbind hits the null check above
        // and throws instead of running twice.
        this.target = null;
        target.homePageTabLayout = null;
        target.homePageViewPager = null;
    }
}
