/*
 * Binds the market row holder's image and three text fields to views looked up by id in the row,
 * and nulls them on unbind. The constructor fills the fields once, and unbind clears the same four
 * fields and drops the target.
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

public class MarketAdapter$BaseHolder_ViewBinding implements Unbinder {
  private MarketAdapter.BaseHolder target;

  @UiThread
  public MarketAdapter$BaseHolder_ViewBinding(MarketAdapter.BaseHolder target, View source) {
    this.target = target;

    // Throws if market_img is missing or is not a RoundedImageView; the string names the field in
    // that error.
    target.marketImg = Utils.findRequiredViewAsType(source, R.id.market_img, "field 'marketImg'", RoundedImageView.class);
    target.marketTitle1 = Utils.findRequiredViewAsType(source, R.id.market_title1, "field 'marketTitle1'", TextView.class);
    target.marketTitle2 = Utils.findRequiredViewAsType(source, R.id.market_title2, "field 'marketTitle2'", TextView.class);
    target.marketTitle3 = Utils.findRequiredViewAsType(source, R.id.market_title3, "field 'marketTitle3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketAdapter.BaseHolder target = this.target;
    // After one unbind the target is null, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketImg = null;
    target.marketTitle1 = null;
    target.marketTitle2 = null;
    target.marketTitle3 = null;
  }
}
