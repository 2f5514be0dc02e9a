/*
 * Connects ForgetPassWordActivity to its layout. The constructor finds each required view under
 * source and stores it in the activity's field. It routes clicks on the back image, the yzm text
 * and the button to the activity's single onViewClicked(View). unbind undoes all of this and may
 * run only once, and the View references are kept so the listeners can be removed later.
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

public class ForgetPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind sees null and throws.
   */
  private ForgetPassWordActivity target;

  private View wjmiAcBackView;

  private View wjmiTextYzmView;

  private View wjmiBtnView;

  @UiThread
  public ForgetPassWordActivity_ViewBinding(final ForgetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method if the id
    // is absent from source, so a layout missing any of these views fails here rather than later.
    view = Utils.findRequiredView(source, R.id.wjmi_ac_back, "field 'wjmiAcBack' and method 'onViewClicked'");
    target.wjmiAcBack = Utils.castView(view, R.id.wjmi_ac_back, "field 'wjmiAcBack'", ImageView.class);
    wjmiAcBackView = view;
    // All three listeners pass the clicked view on, so onViewClicked must tell the controls apart
    // by the view it receives; DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wjmiUser = Utils.findRequiredViewAsType(source, R.id.wjmi_user, "field 'wjmiUser'", EditText.class);
    target.wjmiPaw = Utils.findRequiredViewAsType(source, R.id.wjmi_paw, "field 'wjmiPaw'", EditText.class);
    target.wjmiEditYzm = Utils.findRequiredViewAsType(source, R.id.wjmi_edit_yzm, "field 'wjmiEditYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wjmi_text_yzm, "field 'wjmiTextYzm' and method 'onViewClicked'");
    target.wjmiTextYzm = Utils.castView(view, R.id.wjmi_text_yzm, "field 'wjmiTextYzm'", TextView.class);
    wjmiTextYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjmi_btn, "field 'wjmiBtn' and method 'onViewClicked'");
    target.wjmiBtn = Utils.castView(view, R.id.wjmi_btn, "field 'wjmiBtn'", Button.class);
    wjmiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, because the activity's fields still have to
    // be nulled below.
    ForgetPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjmiAcBack = null;
    target.wjmiUser = null;
    target.wjmiPaw = null;
    target.wjmiEditYzm = null;
    target.wjmiTextYzm = null;
    target.wjmiBtn = null;

    wjmiAcBackView.setOnClickListener(null);
    wjmiAcBackView = null;
    wjmiTextYzmView.setOnClickListener(null);
    wjmiTextYzmView = null;
    wjmiBtnView.setOnClickListener(null);
    wjmiBtnView = null;
  }
}
