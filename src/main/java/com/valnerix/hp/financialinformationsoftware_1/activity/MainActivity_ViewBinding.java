/*
 * Looks up the bottom tab bar and the drawer layout in source and assigns them to MainActivity's
 * fields; unbind nulls those fields again and throws if called a second time.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjm.bottomtabbar.BottomTabBar;
import com.zhongggold.hp.financialinformationsoftware.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view is not of the given type, so these
    // fields are never left null after construction.
    target.mainBottomTabBar = Utils.findRequiredViewAsType(source, R.id.main_bottomTabBar, "field 'mainBottomTabBar'", BottomTabBar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBottomTabBar = null;
    target.drawerLayout = null;
  }
}
