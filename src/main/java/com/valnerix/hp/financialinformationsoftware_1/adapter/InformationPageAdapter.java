/*
 * Feeds a RecyclerView of information rows, where each row shows two article cards. addItems
 * collects beans from InformationBean and triggers a full redraw. onCreateViewHolder inflates
 * item_information into a BaseHolder. onBindViewHolder fills both cards from two list positions
 * and stores each card's url, title and image in the holder. Tapping either card image then reads
 * those stored values and opens Content2Activity.
 */
package com.valnerix.hp.financialinformationsoftware_1.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.hp.financialinformationsoftware_1.activity.Content2Activity;
import com.valnerix.hp.financialinformationsoftware_1.bean.InformationBean;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.List;

public class InformationPageAdapter extends RecyclerView.Adapter{
    /**
     * Null until the first addItems call; getItemCount reports 0 while it is null.
     */
    private List<InformationBean.DataBean.ListBean> items;
    public Context context;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public InformationPageAdapter( Context context){
        this.context=context;

    }
    /**
     * The first list passed in is kept by reference, and later lists are appended into that same
     * list object, so the caller's first list grows too.
     */
    public void addItems(List<InformationBean.DataBean.ListBean> items){
        if (this.items==null){
            this.items=items;
        }else {
            // Inserting at index size() appends the new items to the end.
            this.items.addAll(this.items.size(),items);
        }
        // Redraws every row, because no range-specific notify call is made.
        notifyDataSetChanged();
    }

    public List<InformationBean.DataBean.ListBean> getItems() {
        return items;
    }

    public Context getContext() {
        return context;
    }

    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_information,parent,false);
        return new BaseHolder(view, context);
    }

    /**
     * Card one uses items[position] and card two uses items[size-1-position]. With 5 items,
     * position 0 pairs item 0 with item 4. Position 2 shows item 2 on both cards.
     */
    public void bindHolder(@NonNull  BaseHolder holder, int position) {
        InformationBean.DataBean.ListBean bean =items.get(position);
        InformationBean.DataBean.ListBean.ExtraBean extra1 = bean.getExtra();
        // the second card shows the item mirrored from the end of the list
        InformationBean.DataBean.ListBean bean1 =items.get(items.size()-1-position);
        InformationBean.DataBean.ListBean.ExtraBean extra2 = bean1.getExtra();

        AppUtils.DateFormatter dateFormatter = new AppUtils.DateFormatter();

        holder.homeTitle1.setText(bean.getTitle());
        holder.homeAttention.setText(extra1.getRead_number_yuan());
        // Appending "" turns the published_at value into a String before it is formatted.
        holder.homeTime.setText(dateFormatter.format(extra1.getPublished_at()+""));
        holder.url=extra1.getTopic_url();
        holder.title=bean.getTitle();
        String img=extra1.getAuthor_avatar();
        String img2=extra1.getThumbnail_pic();
        // The author avatar is tried first and the thumbnail second; with neither, the image view
        // is hidden.
        if (img!=null){
            holder.imageUrl=img;
            holder.homeImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(img).into(holder.homeImage);
        }else if (img2!=null){

            holder.imageUrl=img2;
            holder.homeImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(img2).into(holder.homeImage);
        }else {
            holder.homeImage.setVisibility(View.GONE);

        }


        holder.homeTitle2.setText(bean1.getTitle());
        holder.homeAttention2.setText(extra2.getRead_number_yuan());
        holder.homeTime2.setText(dateFormatter.format(extra2.getPublished_at()+""));
        holder.url2=extra2.getTopic_url();
        holder.title2=bean1.getTitle();
        // The second card reads only the thumbnail, not the avatar.
        String img3 = extra2.getThumbnail_pic();
        if (img3!=null){
            holder.imageUrl2=img3;
            holder.homeImage2.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(img3).into(holder.homeImage2);
        }else {
            holder.homeImage2.setVisibility(View.GONE);

        }

    }
    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    /**
     * Holds both cards' views plus the url, title and image values written by bindHolder. The
     * click listeners read these fields when tapped, not when created, so a recycled holder opens
     * whatever row it was last bound to.
     */
    static class BaseHolder extends  RecyclerView.ViewHolder {
        @BindView(R.id.home_image)
        RoundedImageView homeImage;
        @BindView(R.id.home_title1)
        TextView homeTitle1;
        @BindView(R.id.home_time)
        TextView homeTime;
        @BindView(R.id.home_sc)
        ImageView homeSc;
        @BindView(R.id.home_attention)
        TextView homeAttention;
        @BindView(R.id.home_image2)
        RoundedImageView homeImage2;
        @BindView(R.id.home_title2)
        TextView homeTitle2;
        @BindView(R.id.home_time2)
        TextView homeTime2;
        @BindView(R.id.home_sc2)
        ImageView homeSc2;
        @BindView(R.id.home_attention2)
        TextView homeAttention2;
        String url;
        String url2;
        String title;
        String title2;
        String imageUrl;
        String imageUrl2;
        Context context;
        public BaseHolder(@NonNull View view,final Context context) {
            super(view);
            this.context=context;
            // Must run before the listeners are set, because homeImage and homeImage2 stay null
            // until ButterKnife fills them.
            ButterKnife.bind(this,view);
            homeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts Content2Activity with a fixed service name, wzType "web", and the
                    // first card's url, title and image.
                    context.startActivity(new Intent(context, Content2Activity.class)
                        .putExtra("service", "App.Mixed_Jinse.Article")
                        .putExtra("url",url)
                        .putExtra("title",title)
                        .putExtra("wzType","web")
                        .putExtra("img",imageUrl)
                    );
                }
            });
            homeImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same launch as the first card, but it sends the second card's url2, title2
                    // and imageUrl2.
                    context.startActivity(new Intent(context, Content2Activity.class)
                        .putExtra("service", "App.Mixed_Jinse.Article")
                        .putExtra("url",url2)
                        .putExtra("title",title2)
                        .putExtra("wzType","web")
                        .putExtra("img",imageUrl2)
                    );
                }
            });
        }

    }
}
