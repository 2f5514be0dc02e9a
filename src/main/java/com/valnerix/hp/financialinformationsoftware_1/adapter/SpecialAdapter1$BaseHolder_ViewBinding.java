/*
 * Binds the special-topic row holder's image and four text fields to views found by id, and nulls
 * them on unbind. The constructor fills each field from source with a type check. unbind clears
 * the same five fields and drops the target, so it can be called only once.
 */
package com.valnerix.hp.financialinformationsoftware_1.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zhongggold.hp.financialinformationsoftware.R;

public class SpecialAdapter1$BaseHolder_ViewBinding implements Unbinder {
  private SpecialAdapter1.BaseHolder target;

  @UiThread
  public SpecialAdapter1$BaseHolder_ViewBinding(SpecialAdapter1.BaseHolder target, View source) {
    this.target = target;

    // Throws if special_image is absent or is not a RoundedImageView; the quoted name appears in
    // that error.
    target.specialImage = Utils.findRequiredViewAsType(source, R.id.special_image, "field 'specialImage'", RoundedImageView.class);
    target.specialTitle1 = Utils.findRequiredViewAsType(source, R.id.special_title1, "field 'specialTitle1'", TextView.class);
    target.specialTitle2 = Utils.findRequiredViewAsType(source, R.id.special_title2, "field 'specialTitle2'", TextView.class);
    target.specialTime = Utils.findRequiredViewAsType(source, R.id.special_time, "field 'specialTime'", TextView.class);
    target.specialAttention = Utils.findRequiredViewAsType(source, R.id.special_attention, "field 'specialAttention'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialAdapter1.BaseHolder target = this.target;
    // The target was nulled by the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specialImage = null;
    target.specialTitle1 = null;
    target.specialTitle2 = null;
    target.specialTime = null;
    target.specialAttention = null;
  }
}
