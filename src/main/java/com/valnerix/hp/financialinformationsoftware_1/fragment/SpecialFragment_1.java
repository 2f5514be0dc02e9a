/*
 * Shows one channel's list in a RecyclerView inside a SmartRefreshLayout. onViewCreated starts a
 * request for the channel, then sets up the list and the refresh listeners. Each successful reply
 * appends its items to SpecialAdapter1 and hides the progress bar. Failures go through an
 * AppUtils.Retry that a good reply resets and onDestroyView stops. Pull to refresh empties the
 * list and requests again, and load more only reports that everything is loaded.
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
import com.valnerix.hp.financialinformationsoftware_1.adapter.SpecialAdapter1;
import com.valnerix.hp.financialinformationsoftware_1.bean.SpecialBean1;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils.JsonResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.List;

import static com.valnerix.hp.financialinformationsoftware_1.util.AppUtils.showToast;

@SuppressLint("ValidFragment")
public class SpecialFragment_1 extends Fragment {

    @BindView(R.id.special_recycler)
    RecyclerView specialRecycler;
    @BindView(R.id.special_SmartRefreshLayout)
    SmartRefreshLayout specialSmartRefreshLayout;
    @BindView(R.id.special_ProgressBar)
    ProgressBar specialProgressBar;
    Unbinder unbinder;
    private Activity activity;
    private SpecialAdapter1 adapter;
    /**
     * Read back from the arguments in onCreateView, so it is also set when the fragment was
     * rebuilt with the empty constructor.
     */
    private String channel;
    /**
     * Created for each view in onViewCreated and stopped in onDestroyView.
     */
    private AppUtils.Retry retry;

    /**
     * Android recreates fragments through this constructor; the channel is then read back from the
     * arguments that the one-argument constructor set.
     */
    public SpecialFragment_1() {

    }

    /**
     * Keeps the channel both in the field, for this instance, and in the arguments bundle, which
     * survives recreation.
     */
    @SuppressLint("ValidFragment")
    public SpecialFragment_1(String channel) {
        this.channel = channel;
        Bundle arguments = new Bundle();
        arguments.putString("channel", channel);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_special, container, false);
        activity = getActivity();
        // The arguments win over the field. Without arguments, channel stays as it was, which is
        // null for an instance built with the empty constructor.
        if (getArguments() != null) {
            channel = getArguments().getString("channel");
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The retry helper must exist before loadData, since the callbacks call retry.reset or
        // retry.again.
        retry = new AppUtils.Retry();
        // The request is asynchronous and OkGo delivers its callback on the main thread after this
        // method returns, so the adapter created below is in place when onSuccess adds items.
        loadData();
        specialRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        initRefresh();
        adapter = new SpecialAdapter1(activity);
        specialRecycler.setAdapter(adapter);
    }

    /**
     * An empty result, a non-200 code or a network error each sends the same request again a second
     * later, at most three times in a row, while the view is there.
     */
    private void loadData() {
        OkGo.<String>post("http://news-service.example/api/public/")
                .params("service","App.Mixed_App.Zt1")
                .params("channel",channel)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh and load-more indicators are released first, whatever the
                        // outcome.
                        finishRefresh();
                        JsonResponse jsonResponse = new JsonResponse(response.body());
                        if (jsonResponse.getCode() == 200) {
                            SpecialBean1 specialBean = jsonResponse.parse(SpecialBean1.class);
                            List<SpecialBean1.DataBean> items = specialBean.getData();
                            // A null item list is treated as empty and retried. A non-null list,
                            // even one with no entries, is added and calls retry.reset.
                            if (items != null) {
                                // Null after onDestroyView has unbound the views, so this check
                                // keeps a late reply from failing here.
                                if (specialProgressBar != null)
                                    specialProgressBar.setVisibility(View.INVISIBLE);
                                // Items are appended, not replaced; the refresh handler empties
                                // the list first so that a reload does not duplicate it.
                                adapter.addItems(items);
                                retry.reset();
                            } else {
                                showToast("数据为空,再次进行请求");
                                retry.again(() -> loadData());

                            }
                        } else {
                            showToast("首页面 资讯 请求数据失败,Code != 200,再次进行请求");
                            retry.again(() -> loadData());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (activity == null) return;
                        showToast("首页面 资讯 请求数据失败,再次进行请求");
                        retry.again(() -> loadData());
                        finishRefresh();
                    }
                });
    }

    private void initRefresh() {
        specialSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the adapter's own list in place and notifies it, so the reply from
                // loadData fills an empty list. With a null adapter nothing is reloaded.
                if (adapter != null) {
                    List<SpecialBean1.DataBean> data = adapter.getItems();
                    if (data != null) {
                        data.clear();
                        adapter.notifyDataSetChanged();
                    }
                    loadData();
                }
            }
        });
        specialSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no paging: every load-more only toasts and ends the indicator.
                showToast(activity,"已加载全部");
                finishRefresh();
            }
        });

    }

    /*
     * 刷新数据完成,释放刷新
     */
    private void finishRefresh() {
        // The layout field is null after unbind, and this method is called from network callbacks
        // that can arrive later.
        if (specialSmartRefreshLayout != null) {
            specialSmartRefreshLayout.finishRefresh();
            specialSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the retry here, after unbinding, ends the pending retries tied to this view.
        unbinder.unbind();
        retry.stop();
    }

}
