/*
 * Shows one channel's paged list of information items, loaded by POST with the channel and page
 * number. onViewCreated creates the retry helper, starts the first request, and then sets up the
 * list and the refresh gestures. The page counter and adapter are shared between those gestures
 * and the response handlers. A code-200 response with a non-null list appends it and resets the
 * retry helper. A bad code, missing data or list, or a network error hands a fresh loadData call
 * to the retry helper. onDestroyView unbinds the views and stops the retry helper.
 */
package com.valnerix.hp.financialinformationsoftware_1.fragment;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.financialinformationsoftware_1.adapter.InformationPageAdapter;
import com.valnerix.hp.financialinformationsoftware_1.bean.InformationBean;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.List;

@SuppressLint("ValidFragment")
public class InformationPageFragment extends Fragment {


    @BindView(R.id.pageAll_recycler)
    RecyclerView pageAllRecycler;
    @BindView(R.id.pageAll_SmartRefreshLayout)
    SmartRefreshLayout pageAllSmartRefreshLayout;
    @BindView(R.id.pageAll_ProgressBar)
    ProgressBar pageAllProgressBar;
    Unbinder unbinder;
    AppUtils.Retry retry;
    /**
     * Sent as the page parameter; refresh sets it to 1 and each load-more adds one.
     */
    int      page = 1;
    /**
     * Set by the one-argument constructor, which also keeps it in the arguments; a fragment that
     * the system recreates through the no-argument constructor reads it back from there.
     */
    private String                   channel;
    private Activity                 activity;
    private InformationPageAdapter adapter;


    public InformationPageFragment() {
    }

    @SuppressLint("ValidFragment")
    public InformationPageFragment(String channel) {
        this.channel = channel;
        Bundle arguments = new Bundle();
        arguments.putString("channel", channel);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all, container, false);
        activity = getActivity();
        // Without arguments, the value set by the constructor is kept.
        if (getArguments() != null) {
            channel = getArguments().getString("channel");
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before loadData so every response handler can reach it.
        retry = new AppUtils.Retry();
        // The response is handled after this method returns, by which time the adapter below is
        // set; addItems in the handler relies on that.
        loadData();
        pageAllRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The listeners read adapter only when a gesture fires, so they may be registered before
        // the adapter is created.
        initRefresh();
        adapter = new InformationPageAdapter(activity);
        pageAllRecycler.setAdapter(adapter);
    }

    /**
     * Posts "service", "channel" and "page". Code 200 with a non-null data.list adds the items. A
     * missing data or list, any other code, or a network error shows a toast and requests the same
     * page again a second later, at most three times in a row, while the view is there.
     */
    private void loadData() {
        // Channel and page are read each time the request is built, so a retry sends whatever page
        // holds at that moment.
        OkGo.<String>post("http://api.example/api/public/")
                .params("service", "App.Mixed_Jinse.Zx")
                .params("channel", channel)
                .params("page", page)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Runs on every response so a pending refresh or load-more stops spinning.
                finishRefresh();
                AppUtils.JsonResponse jsonResponse = new AppUtils.JsonResponse(response.body());
                if (jsonResponse.getCode() == 200) {
                    InformationBean         bean = jsonResponse.parse(InformationBean.class);
                    InformationBean.DataBean data = bean.getData();
                    // Starts null so a missing data object and a missing list take the same
                    // branch.
                    List<InformationBean.DataBean.ListBean> infoList=null;
                    if(data!=null){
                        infoList= data.getList();
                    }
                    // An empty but present list counts as success: nothing is added, but the bar
                    // is hidden and the retry helper is reset.
                    if(infoList!=null){
                        // Null once the view is unbound.
                        if(pageAllProgressBar!=null){
                            pageAllProgressBar.setVisibility(View.INVISIBLE);
                        }
                        adapter.addItems(infoList);
                        retry.reset();
                    }else{
                        AppUtils.showToast("数据为空,再次进行请求");
                        retry.again(() -> loadData());
                    }

                } else {
                    AppUtils.showToast("首页面 资讯 请求数据失败,Code != 200,再次进行请求");
                    retry.again(() -> loadData());
                }

            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // activity is set in onCreateView; while it is null the error is ignored, with no
                // toast, no retry and no finishRefresh.
                if(activity==null){
                    return;
                }
                AppUtils.showToast("首页面 资讯 请求数据失败,再次进行请求");
                // Here the retry is scheduled before the gesture is ended, the reverse of the
                // order in onSuccess.
                retry.again(() -> loadData());
                finishRefresh();
            }
        });
    }

    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        pageAllSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again at page 1 and empties the adapter's items before reloading.
                page = 1;
                List<InformationBean.DataBean.ListBean> items = adapter.getItems();
                if (items != null) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                loadData();
            }
        });

        pageAllSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, after the first page, one pull-up sends page 2, and a failed
                // request is retried with page still 2.
                page++;
                loadData();
            }
        });

    }

    private void finishRefresh() {
        // The layout is null after unbind, so late callbacks skip it.
        if (pageAllSmartRefreshLayout != null) {
            // Both calls are made because the response may answer either gesture.
            pageAllSmartRefreshLayout.finishRefresh();
            pageAllSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Unbinding nulls the recycler, refresh layout and progress bar; later callbacks check the
     * latter two for null, and no failed request is sent again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        retry.stop();
    }
}
