/*
 * Binds the register screen's views to the activity's fields. It connects the back icon, the code
 * label and the submit button to the activity's one click handler. The constructor finds each
 * required view by id in the source view and casts it before assigning it. Each clickable view
 * gets a debounced listener that passes the clicked view to target.onViewClicked. unbind clears
 * every field and listener, and it throws if it is called again after the target has been cleared.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhongggold.hp.financialinformationsoftware.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is what makes a second unbind call fail fast.
   */
  private RegisterActivity target;

  /**
   * Each clickable view is kept here as well so its listener can still be removed after the
   * activity's field is nulled.
   */
  private View zcAcBackView;

  private View zcTextYzmView;

  private View zcBtnView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the handler so that a missing view reports both
    // members that depend on it.
    view = Utils.findRequiredView(source, R.id.zc_ac_back, "field 'zcAcBack' and method 'onViewClicked'");
    target.zcAcBack = Utils.castView(view, R.id.zc_ac_back, "field 'zcAcBack'", ImageView.class);
    zcAcBackView = view;
    // Debounced, so rapid repeated taps do not each reach the handler. This matters for submit and
    // code requests, which each start a network call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The text inputs get no listener because the activity only reads their text when a button is
    // pressed.
    target.zcUser = Utils.findRequiredViewAsType(source, R.id.zc_user, "field 'zcUser'", EditText.class);
    target.zcPaw = Utils.findRequiredViewAsType(source, R.id.zc_paw, "field 'zcPaw'", EditText.class);
    target.zcEditYzm = Utils.findRequiredViewAsType(source, R.id.zc_edit_yzm, "field 'zcEditYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zc_text_yzm, "field 'zcTextYzm' and method 'onViewClicked'");
    target.zcTextYzm = Utils.castView(view, R.id.zc_text_yzm, "field 'zcTextYzm'", TextView.class);
    zcTextYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zc_btn, "field 'zcBtn' and method 'onViewClicked'");
    target.zcBtn = Utils.castView(view, R.id.zc_btn, "field 'zcBtn'", Button.class);
    zcBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Reading the target into a local before nulling the field lets the rest of the method still
    // clear the activity's view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zcAcBack = null;
    target.zcUser = null;
    target.zcPaw = null;
    target.zcEditYzm = null;
    target.zcTextYzm = null;
    target.zcBtn = null;

    // Detaching the listeners drops the reference to the activity that each anonymous listener
    // holds.
    zcAcBackView.setOnClickListener(null);
    zcAcBackView = null;
    zcTextYzmView.setOnClickListener(null);
    zcTextYzmView = null;
    zcBtnView.setOnClickListener(null);
    zcBtnView = null;
  }
}
