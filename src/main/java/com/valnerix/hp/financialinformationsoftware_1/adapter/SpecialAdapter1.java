/*
 * Feeds a RecyclerView of special-topic rows from SpecialBean1.DataBean items. addItems stores or
 * appends beans and redraws. bindHolder writes the nickname, description, read count and avatar
 * into the row, and stores the id, title and image in the holder. Tapping the row reads those
 * stored values and opens SpecialActivity.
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
import com.valnerix.hp.financialinformationsoftware_1.activity.SpecialActivity;
import com.valnerix.hp.financialinformationsoftware_1.bean.SpecialBean1;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.List;

public class SpecialAdapter1 extends RecyclerView.Adapter {
    private List<SpecialBean1.DataBean> items;
    public Context context;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SpecialAdapter1(Context context) {
        this.context = context;

    }

    public List<SpecialBean1.DataBean> getItems() {
        return items;
    }



    /**
     * The first list is adopted by reference and later lists are appended into it; every call
     * redraws the whole list.
     */
    public void addItems(List<SpecialBean1.DataBean> items) {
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

    public void bindHolder(@NonNull BaseHolder holder, int position) {
        SpecialBean1.DataBean bean = items.get(position);
        String title=bean.getNickname();
        holder.title=title;
        holder.specialTitle1.setText(title);
        holder.specialTitle2.setText(bean.getCertification_description());
        // The time field is hidden on every bind but keeps its layout space, because INVISIBLE is
        // used instead of GONE.
        holder.specialTime.setVisibility(View.INVISIBLE);
        holder.specialAttention.setText(bean.getTotalReadNumber());
        // Stored so the row click can send this id to SpecialActivity.
        holder.id=bean.getId();

        String img = bean.getAvatar();
        if (img != null) {
            holder.imageUrl = img;
            holder.specialImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(img).into(holder.specialImage);
        } else {
            // Reset to null so a recycled holder does not send a previous row's avatar when
            // tapped.
            holder.imageUrl = null;
            holder.specialImage.setVisibility(View.GONE);

        }


    }

    @Override
    public int getItemCount() {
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

        public BaseHolder(@NonNull View view, final Context context) {
            super(view);
            this.context = context;
            ButterKnife.bind(this, view);
            // The whole row is clickable. The listener reads id, title and imageUrl at tap time,
            // so it uses the values from the latest bindHolder call.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens SpecialActivity with a fixed service name plus this row's id, nickname
                    // as title, and avatar url, which may be null.
                    context.startActivity(new Intent(context, SpecialActivity.class)
                            .putExtra("service", "App.Mixed_App.Zt2")
                            .putExtra("id", id)
                            .putExtra("title",title)
                            .putExtra("img", imageUrl)

                    );
                }
            });


        }

    }
}
