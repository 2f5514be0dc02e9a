/*
 * Fills a GrScContentAdapter row holder's image, title and time views from its item view by id,
 * checks each against its expected type, and clears them again on unbind.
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

public class GrScContentAdapter$BaseHolder_ViewBinding implements Unbinder {
    private GrScContentAdapter.BaseHolder holder;

    @UiThread
    public GrScContentAdapter$BaseHolder_ViewBinding(GrScContentAdapter.BaseHolder target,
            View source) {
        this.holder = target;

        // Each lookup fails immediately when its id is missing from source.
        target.blogsImg = Utils.findRequiredViewAsType(source, R.id.blogs_img, "field 'blogsImg'", RoundedImageView.class);
        target.blogsTitle = Utils.findRequiredViewAsType(source, R.id.blogs_title, "field 'blogsTitle'", TextView.class);
        target.blogsTime = Utils.findRequiredViewAsType(source, R.id.blogs_time, "field 'blogsTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrScContentAdapter.BaseHolder holder = this.holder;
        // The nulled holder field marks the binding as released, so a second unbind throws instead
        // of clearing twice.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.blogsImg = null;
        holder.blogsTitle = null;
        holder.blogsTime = null;
    }
}
