/*
 * Assigns MyFavoriteActivity's recycler, refresh layout, progress bar and empty-notice text from
 * source, and sends clicks on id_break to onViewClicked. unbind reverses this once and throws
 * IllegalStateException if repeated.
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

public class MyFavoriteActivity_ViewBinding implements Unbinder {
  private MyFavoriteActivity target;

  private View breakView;

  @UiThread
  public MyFavoriteActivity_ViewBinding(final MyFavoriteActivity target, View source) {
    this.target = target;

    View view;
    // The activity's onCreate uses these fields right after binding, so they must be set here;
    // each lookup throws if the id is missing or the type differs.
    target.grScRecycler = Utils.findRequiredViewAsType(source, R.id.gr_sc_recycler, "field 'grScRecycler'", RecyclerView.class);
    target.grScSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.gr_sc_SmartRefreshLayout, "field 'grScSmartRefreshLayout'", SmartRefreshLayout.class);
    target.favoriteProgressBar = Utils.findRequiredViewAsType(source, R.id.favorite_progressBar, "field 'favoriteProgressBar'", ProgressBar.class);
    target.favoriteText = Utils.findRequiredViewAsType(source, R.id.favorite_text, "field 'favoriteText'", TextView.class);
    // id_break has no field; breakView is kept only so unbind can remove the listener that refers
    // to the activity.
    view = Utils.findRequiredView(source, R.id.id_break, "method 'onViewClicked'");
    breakView = view;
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
    // The local copy keeps the activity reachable for nulling its fields after this.target is
    // cleared to mark the binding spent.
    MyFavoriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grScRecycler = null;
    target.grScSmartRefreshLayout = null;
    target.favoriteProgressBar = null;
    target.favoriteText = null;

    breakView.setOnClickListener(null);
    breakView = null;
  }
}
