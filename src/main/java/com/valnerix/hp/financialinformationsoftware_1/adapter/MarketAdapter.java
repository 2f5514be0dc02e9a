/*
 * Feeds a RecyclerView of market rows built from MarketBean.DataBean items. addItems stores or
 * appends the beans and redraws the list. bindHolder loads the icon, sets name, change and price,
 * and colours the change and price text by the sign of the change.
 */
package com.valnerix.hp.financialinformationsoftware_1.adapter;

import android.content.Context;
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
import com.valnerix.hp.financialinformationsoftware_1.bean.MarketBean;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.List;

public class MarketAdapter extends RecyclerView.Adapter{
    private List<MarketBean.DataBean> items;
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

    public MarketAdapter( Context context){
        this.context=context;

    }
    /**
     * The first list is kept by reference and later lists are appended to it; each call redraws
     * every row.
     */
    public void addItems(List<MarketBean.DataBean> items){
        if (this.items==null){
            this.items=items;
        }else {
            this.items.addAll(this.items.size(),items);
        }
        notifyDataSetChanged();
    }



    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_market,parent,false);
        return new BaseHolder(view, context);
    }

    public void bindHolder(@NonNull  BaseHolder holder, int position) {
        MarketBean.DataBean bean =items.get(position);
        String icon_url = bean.getIcon_url();
        // A missing icon uses INVISIBLE rather than GONE, so the row keeps the icon's space and
        // the texts stay aligned.
        if (icon_url!=null){
            holder.marketImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(icon_url).into(holder.marketImg);
        }else {
            holder.marketImg.setVisibility(View.INVISIBLE);
        }
        String name = bean.getName();
        String change = bean.getChange();
        String price = bean.getPrice();
        // A leading "-" picks colorGreen, and anything else picks colorRead. For example, "-1.2%"
        // is shown green and "0.8%" red. change must be non-null and at least one character long,
        // or substring throws. Both colours are set on every bind because holders are reused.
        if (change.substring(0,1).equals("-")){
            holder.marketTitle2.setTextColor(context.getResources().getColor(R.color.colorGreen));
            holder.marketTitle3.setTextColor(context.getResources().getColor(R.color.colorGreen));

        }else {
            holder.marketTitle2.setTextColor(context.getResources().getColor(R.color.colorRead));
            holder.marketTitle3.setTextColor(context.getResources().getColor(R.color.colorRead));

        }
        holder.marketTitle1.setText(name);
        holder.marketTitle2.setText(change);
        holder.marketTitle3.setText(price);

    }
    @Override
    public int getItemCount() {
        // Returns 0 until addItems has supplied a list.
        return items==null?0:items.size();
    }

    static class BaseHolder extends  RecyclerView.ViewHolder {
        @BindView(R.id.market_img)
        RoundedImageView marketImg;
        @BindView(R.id.market_title1)
        TextView marketTitle1;
        @BindView(R.id.market_title2)
        TextView marketTitle2;
        @BindView(R.id.market_title3)
        TextView marketTitle3;
        /**
         * The context parameter is not stored; only the view binding happens here.
         */
        public BaseHolder(@NonNull View view, Context context) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
