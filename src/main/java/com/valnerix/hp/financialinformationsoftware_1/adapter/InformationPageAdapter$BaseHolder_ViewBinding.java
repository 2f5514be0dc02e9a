/*
 * Binds the ten view fields of an information-list row holder to views found by id in the row, and
 * clears them again on unbind. The constructor looks up each id under the source view and assigns
 * it to the holder with a type check. unbind nulls the same fields and drops the target, so each
 * binding can be released only once. The fields come in pairs, one set for the first card and a
 * "2" set for the second card of the same row.
 */
package com.valnerix.hp.financialinformationsoftware_1.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zhongggold.hp.financialinformationsoftware.R;

public class InformationPageAdapter$BaseHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, and a null value marks the binding as
   * already released.
   */
  private InformationPageAdapter.BaseHolder target;

  @UiThread
  public InformationPageAdapter$BaseHolder_ViewBinding(InformationPageAdapter.BaseHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", RoundedImageView.class);
    target.homeTitle1 = Utils.findRequiredViewAsType(source, R.id.home_title1, "field 'homeTitle1'", TextView.class);
    target.homeTime = Utils.findRequiredViewAsType(source, R.id.home_time, "field 'homeTime'", TextView.class);
    target.homeSc = Utils.findRequiredViewAsType(source, R.id.home_sc, "field 'homeSc'", ImageView.class);
    target.homeAttention = Utils.findRequiredViewAsType(source, R.id.home_attention, "field 'homeAttention'", TextView.class);
    target.homeImage2 = Utils.findRequiredViewAsType(source, R.id.home_image2, "field 'homeImage2'", RoundedImageView.class);
    target.homeTitle2 = Utils.findRequiredViewAsType(source, R.id.home_title2, "field 'homeTitle2'", TextView.class);
    target.homeTime2 = Utils.findRequiredViewAsType(source, R.id.home_time2, "field 'homeTime2'", TextView.class);
    target.homeSc2 = Utils.findRequiredViewAsType(source, R.id.home_sc2, "field 'homeSc2'", ImageView.class);
    target.homeAttention2 = Utils.findRequiredViewAsType(source, R.id.home_attention2, "field 'homeAttention2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationPageAdapter.BaseHolder target = this.target;
    // A second unbind call reaches this throw because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeImage = null;
    target.homeTitle1 = null;
    target.homeTime = null;
    target.homeSc = null;
    target.homeAttention = null;
    target.homeImage2 = null;
    target.homeTitle2 = null;
    target.homeTime2 = null;
    target.homeSc2 = null;
    target.homeAttention2 = null;
  }
}
