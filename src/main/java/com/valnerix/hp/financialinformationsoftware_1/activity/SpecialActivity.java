/*
 * Shows a paged list for one special topic, chosen by the title, id and image extras in the
 * intent. loadData posts the current page number and topic id to the backend. On a 200 reply with
 * data, it hands the list and image URL to the adapter. Otherwise it asks a shared Retry helper to
 * call loadData again. Pull-to-refresh resets page to 1 and clears the adapter's items before
 * loading, while load-more increments page. The Retry helper is reset on success and stopped in
 * onDestroy.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.financialinformationsoftware_1.adapter.SpecialAdapter2;
import com.valnerix.hp.financialinformationsoftware_1.bean.SpecialBean2;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.List;

public class SpecialActivity extends AppCompatActivity {


    @BindView(R.id.all_title)
    TextView allTitle;
    @BindView(R.id.all_recycler)
    RecyclerView allRecycler;
    @BindView(R.id.all_SmartRefreshLayout)
    SmartRefreshLayout allSmartRefreshLayout;
    @BindView(R.id.all_ProgressBar)
    ProgressBar allProgressBar;
    String imageUrl;
    private SpecialAdapter2 adapter;
    /**
     * Read from the "id" extra, with 0 when the extra is absent, and sent with every page request.
     */
    int specialId;
    String service;
    /**
     * One-based page number shared by refresh, load-more and retries. A retry calls loadData again
     * with whatever page is current.
     */
    private int page=1;
    /**
     * Every failure path passes loadData to this helper, so repeated failures go through it
     * instead of recursing directly.
     */
    private final AppUtils.Retry retry = new AppUtils.Retry();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all);
        ButterKnife.bind(this);
        Intent intent = getIntent();

        String title = intent.getStringExtra("title");
        specialId = intent.getIntExtra("id", 0);
        service = intent.getStringExtra("service");
        imageUrl = intent.getStringExtra("img");

        allTitle.setText(title);

        //先请求一次数据
        loadData();
        //创建RecyclerView
        allRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //设置刷新控件
        setupRefresh();

        adapter = new SpecialAdapter2(this);
        allRecycler.setAdapter(adapter);
    }

    private void loadData() {
        OkGo.<String>post("http://backend.example/api/public/")
                .params("service", "App.Mixed_App.Zt2")
                .params("page", page)
                .params("id", specialId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Runs before the response is checked, so the refresh and load-more
                        // indicators close whether or not the page holds data.
                        finishRefresh();
                        AppUtils.JsonResponse json = new AppUtils.JsonResponse(response.body());
                        if (json.getCode() == 200) {
                            // Only the data section of the parsed body is used below.
                            SpecialBean2 responseBean = json.parse(SpecialBean2.class);
                            SpecialBean2.DataBean data = responseBean.getData();

                            // A 200 reply without a data section counts as a failure and is
                            // retried.
                            if (data != null) {
                                List<SpecialBean2.DataBean.ListBean> list=data.getList();
                                // The progress bar is hidden once the first page with data
                                // arrives. The null check covers a reply that arrives after the
                                // views are unbound.
                                if (allProgressBar!= null) {
                                    allProgressBar.setVisibility(View.INVISIBLE);
                                }
                                adapter.addItems(list);
                                adapter.setImageUrl(imageUrl);
                                // A successful page resets the helper's retry state, so later
                                // failures start from scratch.
                                retry.reset();

                            } else {
                                AppUtils.log("数据为空,再次进行请求");
                                retry.again(() -> loadData());
                            }

                        } else {
                            AppUtils.log("首页面 资讯 请求数据失败,Code != 200,再次进行请求");
                            retry.again(() -> loadData());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        AppUtils.log("首页面 资讯 请求数据失败,再次进行请求");
                        // A transport error is retried in the same way as a bad reply, and both
                        // indicators are then closed.
                        retry.again(() -> loadData());
                        finishRefresh();
                    }
                });
    }


    private void setupRefresh() {
        allSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //清空已有数据后从第一页重新请求
                if (adapter != null) {
                    // The page is reset and the list cleared before the request, so the first page
                    // replaces the old items instead of being added to them.
                    page = 1;
                    List<SpecialBean2.DataBean.ListBean> items = adapter.getItems();
                    if (items!= null) {
                        items.clear();
                        adapter.notifyDataSetChanged();
                    }
                    loadData();
                }

            }
        });
        //上拉加载数据
        allSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载下一页数据
                page++;
                loadData();
            }
        });
    }

    /**
     * Closes both indicators, since a response does not record whether it answered a refresh or a
     * load-more.
     */
    private void finishRefresh() {
        if (allSmartRefreshLayout != null) {
            allSmartRefreshLayout.finishRefresh();
            allSmartRefreshLayout.finishLoadMore();
        }
    }
    @OnClick(R.id.all_exit)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stopped before the activity is torn down, so no pending retry starts a new request for
        // this screen.
        retry.stop();
        super.onDestroy();
    }
}
