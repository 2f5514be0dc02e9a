/*
 * Shows a growing list of special-topic entries in a RecyclerView, one item_special row per entry.
 * Callers add pages through addItems, which keeps the first list it gets, appends later pages to
 * it and then asks for a full redraw. onCreateViewHolder and onBindViewHolder pass their work to
 * createHolder and bindHolder. Binding copies an entry's text into its row and records the entry's
 * id, so that tapping the row opens SpecialContentActivity for that id. One image URL set on the
 * adapter is used for every row.
 */
package com.valnerix.hp.financialinformationsoftware_1.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.hp.financialinformationsoftware_1.activity.SpecialContentActivity;
import com.valnerix.hp.financialinformationsoftware_1.bean.SpecialBean2;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.List;

public class SpecialAdapter2 extends RecyclerView.Adapter {

    public Context context;
    /**
     * Null until the first addItems call. The first list passed in is kept by reference and later
     * pages are added into it, so that list must be mutable.
     */
    private List<SpecialBean2.DataBean.ListBean> items;
    private String imageUrl;

    // One image shared by all items; while it is unset the image view is hidden.
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public SpecialAdapter2(Context context) {
        this.context = context;
    }

    public List<SpecialBean2.DataBean.ListBean> getItems() {
        return items;
    }

    /**
     * Example: with 10 entries held and a page of 5 passed, the list grows to 15 and every row is
     * redrawn, not only the new ones. If null is passed first, the adapter stays empty; if null is
     * passed after a list is held, addAll throws.
     */
    public void addItems(List<SpecialBean2.DataBean.ListBean> items) {
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(this.items.size(), items);
        }
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }


    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_special, parent, false);
        return new BaseHolder(view, context);
    }

    /**
     * position indexes items directly, so this works only after addItems has supplied a non-null
     * list. published_at is turned into a string with + "" before it is formatted.
     */
    public void bindHolder(@NonNull BaseHolder holder, int position) {
        SpecialBean2.DataBean.ListBean bean = items.get(position);
        holder.title = bean.getTitle();
        holder.specialTitle1.setText(holder.title);
        holder.specialTitle2.setText(bean.getShort_title());
        holder.specialTime.setText(new AppUtils.DateFormatter().format(bean.getPublished_at() + ""));
        holder.specialAttention.setText(bean.getRead_number_yuan());
        // Stored on the holder because the click listener reads id when the row is tapped, which
        // can happen after the holder has been rebound to another entry.
        holder.id = bean.getId();
        // A recycled row may have been hidden or shown for an earlier entry, so both branches set
        // its visibility explicitly.
        if (imageUrl != null) {
            holder.imageUrl = imageUrl;
            holder.specialImage.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(imageUrl)
                    .into(holder.specialImage);
        } else {
            holder.specialImage.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Zero rows until a list has been added.
        return items == null ? 0 : items.size();
    }


    static class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.special_image)
        RoundedImageView specialImage;
        @BindView(R.id.special_title1)
        TextView specialTitle1;
        @BindView(R.id.special_title2)
        TextView specialTitle2;
        @BindView(R.id.special_time)
        TextView specialTime;
        @BindView(R.id.special_attention)
        TextView specialAttention;
        String title;
        String imageUrl;
        int id;
        Context context;

        /**
         * The listener is attached once for each holder. It reads the id field at the moment of
         * the click, so it always opens the entry that was bound last.
         */
        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes a fixed service name and the bound entry's id as extras to the
                    // activity.
                    context.startActivity(new Intent(context, SpecialContentActivity.class)
                            .putExtra("service", "App.Mixed_App.Article")
                            .putExtra("id", id)
                    );
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only BaseHolder instances.
        bindHolder((BaseHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
