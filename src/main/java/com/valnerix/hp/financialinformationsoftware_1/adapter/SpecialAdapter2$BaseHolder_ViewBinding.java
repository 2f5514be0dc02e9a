/*
 * Connects a SpecialAdapter2.BaseHolder to the views inside one inflated item layout, and later
 * cuts those links. The constructor looks up five views by id in the source view and stores each
 * one, cast to its declared type, in the holder's matching field. unbind sets those same five
 * fields back to null, and it can succeed only once.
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

public class SpecialAdapter2$BaseHolder_ViewBinding implements Unbinder {
  /**
   * Set only until unbind runs; null afterwards records that the bindings were cleared.
   */
  private SpecialAdapter2.BaseHolder target;

  @UiThread
  public SpecialAdapter2$BaseHolder_ViewBinding(SpecialAdapter2.BaseHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field text in its message, if the id is
    // missing from the layout or the view has another type, so the layout must keep all five ids.
    target.specialImage = Utils.findRequiredViewAsType(source, R.id.special_image, "field 'specialImage'", RoundedImageView.class);
    target.specialTitle1 = Utils.findRequiredViewAsType(source, R.id.special_title1, "field 'specialTitle1'", TextView.class);
    target.specialTitle2 = Utils.findRequiredViewAsType(source, R.id.special_title2, "field 'specialTitle2'", TextView.class);
    target.specialTime = Utils.findRequiredViewAsType(source, R.id.special_time, "field 'specialTime'", TextView.class);
    target.specialAttention = Utils.findRequiredViewAsType(source, R.id.special_attention, "field 'specialAttention'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialAdapter2.BaseHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specialImage = null;
    target.specialTitle1 = null;
    target.specialTitle2 = null;
    target.specialTime = null;
    target.specialAttention = null;
  }
}
