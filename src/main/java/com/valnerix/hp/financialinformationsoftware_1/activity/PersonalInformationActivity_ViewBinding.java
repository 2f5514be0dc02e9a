/*
 * Binds the personal-information screen's views to the activity's fields and routes its two
 * clickable views to the activity's click handler. The constructor looks up each required view by
 * id in the source view, casts it, stores it on the target activity and attaches a debounced click
 * listener where the activity handles clicks. unbind reverses this: it clears the activity's
 * fields and detaches the listeners. It may run only once per binding, because a second call finds
 * the target already cleared and throws.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhongggold.hp.financialinformationsoftware.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. It is set to null on unbind, which is how a
   * second unbind call is detected.
   */
  private PersonalInformationActivity target;

  /**
   * Kept apart from target.grBtn so the listener can still be detached after the activity's field
   * has been nulled.
   */
  private View grBtnView;

  private View idBreakView;

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.grName = Utils.findRequiredViewAsType(source, R.id.gr_name, "field 'grName'", EditText.class);
    target.grData = Utils.findRequiredViewAsType(source, R.id.gr_data, "field 'grData'", EditText.class);
    target.grPhone = Utils.findRequiredViewAsType(source, R.id.gr_phone, "field 'grPhone'", EditText.class);
    target.grSex = Utils.findRequiredViewAsType(source, R.id.gr_sex, "field 'grSex'", EditText.class);
    target.grBirthday = Utils.findRequiredViewAsType(source, R.id.gr_birthday, "field 'grBirthday'", EditText.class);
    // Looked up as a plain View first so one reference serves both the typed field and the
    // listener. The description names both members so an error about a missing id says which one
    // needed it.
    view = Utils.findRequiredView(source, R.id.gr_btn, "field 'grBtn' and method 'onViewClicked'");
    target.grBtn = Utils.castView(view, R.id.gr_btn, "field 'grBtn'", Button.class);
    grBtnView = view;
    // Both clickable views call the same activity method, so that method must tell them apart by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_break, "field 'idBreak' and method 'onViewClicked'");
    target.idBreak = Utils.castView(view, R.id.id_break, "field 'idBreak'", ImageView.class);
    idBreakView = view;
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
    PersonalInformationActivity target = this.target;
    // Guards against a double unbind, since the view fields used below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grName = null;
    target.grData = null;
    target.grPhone = null;
    target.grSex = null;
    target.grBirthday = null;
    target.grBtn = null;
    target.idBreak = null;

    // Detaching the listeners drops the views' reference to the activity that each anonymous
    // listener holds.
    grBtnView.setOnClickListener(null);
    grBtnView = null;
    idBreakView.setOnClickListener(null);
    idBreakView = null;
  }
}
