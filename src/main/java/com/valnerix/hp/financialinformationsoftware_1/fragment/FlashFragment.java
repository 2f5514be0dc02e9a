/*
 * Shows a news-flash feed: a header with today's month, day and weekday, and a paged list filled
 * from a POST endpoint. onViewCreated fills the header, creates the retry helper, starts the first
 * request, and then wires up the list and the pull gestures. The page counter is shared by the
 * request builder and both gestures. Every response first ends any running refresh or load-more.
 * It then either appends entries to the adapter and resets the retry helper, or hands a fresh
 * loadData call to that helper. onDestroyView clears the bound views and stops the helper, so
 * callbacks that arrive later must check views for null.
 */
package com.valnerix.hp.financialinformationsoftware_1.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.financialinformationsoftware_1.adapter.FlashAdapter;
import com.valnerix.hp.financialinformationsoftware_1.bean.FlashBean;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快讯
 */
public class FlashFragment extends Fragment {



    /**
     * The view fields below are filled by ButterKnife.bind in onCreateView and set back to null
     * when onDestroyView unbinds.
     */
    @BindView(R.id.time_month)
    TextView timeMonth;
    @BindView(R.id.time_day)
    TextView timeDay;
    @BindView(R.id.time_week)
    TextView timeWeek;
    @BindView(R.id.flash_recycler)
    RecyclerView flashRecycler;
    @BindView(R.id.flash_martRefreshLayout)
    SmartRefreshLayout flashMartRefreshLayout;
    /**
     * Created in onViewCreated only after the first request has started; the response handler
     * appends to it.
     */
    FlashAdapter adapter;
    @BindView(R.id.flash_progressBar)
    ProgressBar flashProgressBar;
    /**
     * Page number sent as the id parameter; refresh sets it back to 1 and each load-more adds one,
     * so after one pull-up the request sends 2.
     */
    int     page=1;
    Activity activity;
    Unbinder unbinder;
    /**
     * Created before the first loadData so every response handler can reach it.
     */
    AppUtils.Retry retry;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_flash, container, false);
        activity = getActivity();
        // Fills the @BindView fields; the returned Unbinder is kept so onDestroyView can clear
        // them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //设置日期
        setDate();
        //初始化数据
        retry = new AppUtils.Retry();
        // The request is asynchronous, and its handler calls adapter.addItems, so it relies on the
        // response arriving after this method has created the adapter below.
        loadData();
        //设置适配器
        flashRecycler.setLayoutManager( new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false) );
        adapter=new FlashAdapter( activity );
        flashRecycler.setAdapter(adapter);
        //初始化刷新控件
        initRefresh();
    }

    /**
     * Posts "service" and "id" (the current page). On code 200 the entries are added to the
     * adapter. On any other code, or a network error, it shows a toast and calls itself again with
     * the same page a second later, at most three times in a row.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put( "service","App.Mixed_Jinse.Kx");
        // The page travels as the id field, converted to a string.
        map.put("id", String.valueOf(page));
        OkGo.<String>post("http://api.example/api/public/").params( map )
                .execute(new StringCallback() {
                     @Override
                     public void onSuccess(Response<String> response) {
                         // Called first on every response so a pull gesture stops spinning
                         // whatever the outcome.
                         finishRefresh();
                         AppUtils.JsonResponse jsonResponse=new AppUtils.JsonResponse(response.body());
                         if(jsonResponse.getCode()==200){
                             FlashBean flashBean = jsonResponse.parse(FlashBean.class);
                             // Only the first element of data.list is read; its lives entries are
                             // what the list shows.
                             FlashBean.DataBean.ListBean listBean = flashBean.getData().getList().get( 0 );
                             List<FlashBean.DataBean.ListBean.LivesBean> lives = listBean.getLives();
                             // The view may already be unbound when the response arrives, which
                             // leaves this field null.
                             if(flashProgressBar!=null){
                                 flashProgressBar.setVisibility( View.INVISIBLE );
                             }
                             adapter.addItems( lives );
                             retry.reset();
                         }else{
                             AppUtils.showToast( "加载快讯 Code != 200，再次请求数据" );
                             // Any code other than 200 re-runs loadData through the retry helper,
                             // with the page unchanged.
                             retry.again(() -> loadData());
                         }
                     }

                     @Override
                     public void onError(Response<String> response) {
                         super.onError( response );
                         finishRefresh();
                         AppUtils.showToast( "快讯请求数据失败！再次进行请求数据." );
                         // A network failure takes the same retry path as a bad code, again with
                         // the page unchanged.
                         retry.again(() -> loadData());
                     }
                 });
         }

         /**
         * 初始化刷新控件
         */
         private void initRefresh() {
        flashMartRefreshLayout.setOnRefreshListener( new OnRefreshListener() {
                 @Override
                 public void onRefresh(RefreshLayout refreshlayout) {
                         // Refresh restarts at page 1 and empties the adapter's own list in place
                         // before requesting, so the new first page is not appended after old
                         // entries.
                         page=1;
                         // With no adapter yet, nothing is cleared and no request is sent.
                         if(adapter!=null){
                                 List<FlashBean.DataBean.ListBean.LivesBean> items = adapter.getItems();
                                if(items!=null) {
                                    items.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                loadData();
                             }
                     }
             } );

         flashMartRefreshLayout.setOnLoadMoreListener( new OnLoadMoreListener() {
                 @Override
                 public void onLoadMore(RefreshLayout refreshlayout) {
                         // Load-more advances the page before requesting, so a failed load-more is
                         // retried with the advanced page, for example page 2 after the first
                         // pull-up.
                         page++;
                         loadData();
                     }
             } );

     }
         private void finishRefresh() {
        // Null once the view is unbound, so a late response skips this.
        if(flashMartRefreshLayout!=null){
                 // Both are ended because one response can answer either a refresh or a load-more.
                 flashMartRefreshLayout.finishRefresh();
                 flashMartRefreshLayout.finishLoadMore();
             }
     }

         /**
         * 设置日期
         */
         private void setDate() {
        // The header text comes from a new formatter each time the view is created.
        AppUtils.DateFormatter formatter = new AppUtils.DateFormatter();
        timeMonth.setText( formatter.getMonth() );
        timeDay.setText( formatter.getDay() );
        timeWeek.setText( formatter.getWeek() );
     }
    

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the fields that late callbacks check, and the retry helper is stopped
        // along with the view.
        unbinder.unbind();
        retry.stop();
    }
}
