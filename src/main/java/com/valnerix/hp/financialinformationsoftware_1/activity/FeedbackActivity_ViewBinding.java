/*
 * Binds FeedbackActivity to its view tree. The constructor fills messageEt and subBtn from source
 * and routes clicks on id_break to the no-argument onViewClicked. unbind clears those fields and
 * that listener; after that target is null and a second unbind throws IllegalStateException.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhongggold.hp.financialinformationsoftware.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewBreak;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.messageEt = Utils.findRequiredViewAsType(source, R.id.message_et, "field 'messageEt'", EditText.class);
    target.subBtn = Utils.findRequiredViewAsType(source, R.id.sub_btn, "field 'subBtn'", Button.class);
    // id_break has a method binding but no field, so the view is kept only in viewBreak to remove
    // its listener later.
    view = Utils.findRequiredView(source, R.id.id_break, "method 'onViewClicked'");
    viewBreak = view;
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
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageEt = null;
    // Only the listener this binding set is removed; the one FeedbackActivity set on subBtn in
    // onCreate is left in place.
    target.subBtn = null;

    viewBreak.setOnClickListener(null);
    viewBreak = null;
  }
}
