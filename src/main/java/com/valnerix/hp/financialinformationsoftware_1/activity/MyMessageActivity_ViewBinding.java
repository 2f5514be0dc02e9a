/*
 * Gives MyMessageActivity only a click binding: id_break calls onViewClicked through a
 * DebouncingOnClickListener, and unbind detaches it.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhongggold.hp.financialinformationsoftware.R;

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  private View breakView;

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming onViewClicked if the layout lacks id_break.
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
    // A second unbind finds target null and throws; with no activity fields to clear, no local
    // copy is needed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    breakView.setOnClickListener(null);
    breakView = null;
  }
}
