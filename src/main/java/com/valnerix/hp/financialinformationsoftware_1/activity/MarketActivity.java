/*
 * Shows a list of market data for the service and channel passed in the starting Intent. onCreate
 * reads the extras, sets the title, attaches a MarketAdapter to the recycler and starts loadData.
 * The callback from loadData appends rows and hides the progress bar. Failed or non-200 replies
 * hand loadData back to the shared Retry, and onDestroy stops it.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.financialinformationsoftware_1.adapter.MarketAdapter;
import com.valnerix.hp.financialinformationsoftware_1.bean.MarketBean;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  金融行情显示界面
 */
public class MarketActivity extends AppCompatActivity {

    @BindView(R.id.all_title)
    TextView allTitle;

    @BindView(R.id.all_recycler)
    RecyclerView allRecycler;

    @BindView(R.id.all_SmartRefreshLayout)
    SmartRefreshLayout allSmartRefreshLayout;

    @BindView(R.id.all_ProgressBar)
    ProgressBar allProgressBar;

    /**
     * service and channel are sent unchanged as request parameters on every attempt, including
     * retries.
     */
    private String service;
    private String channel;
    private String title;
    private MarketAdapter adapter;
    /**
     * Shared by every loadData callback, so repeated failures across attempts go through the same
     * Retry instance.
     */
    private final AppUtils.Retry retry = new AppUtils.Retry();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all);

        ButterKnife.bind(this);

        //获取Intent传递过来的数据
        Intent intent = getIntent();
        service = intent.getStringExtra("service");
        channel = intent.getStringExtra("channel");
        title = intent.getStringExtra("title");
        allTitle.setText(title);

        AppUtils.log("service:" + service);
        AppUtils.log("channel:" + channel);

        // Vertical list, top to bottom, not reversed.
        allRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MarketAdapter(this);
        allRecycler.setAdapter(adapter);

        //加载数据
        loadData();
    }

    /**
     *  加载行情数据，失败时稍后重新请求，最多三次
     */
    private void loadData(){
        Map<String,String> params = new HashMap<>();
        params.put("service", service);
        params.put("channel", channel);

        new AppUtils.ApiRequest("http://api.example/api/public/", params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                final AppUtils.JsonResponse json = new AppUtils.JsonResponse(response.body());
                // Only code 200 counts as success; any other code in a delivered reply is retried
                // like a network error.
                if (json.getCode() == 200){
                    MarketBean jsonBean = json.parse(MarketBean.class);
                    List<MarketBean.DataBean> dataItems = jsonBean.getData();
                    // The progress bar is hidden and the Retry reset only when the reply actually
                    // carries a data list.
                    if (null != dataItems){

                        //ProgressBar不为空时将其隐藏
                        if (allProgressBar!=null){
                            allProgressBar.setVisibility(ProgressBar.INVISIBLE);
                        }

                        adapter.addItems(dataItems);
                        retry.reset();
                    }
                } else {
                    AppUtils.log("加载行情数据失败 Code != 200,再次进行请求数据");
                    // Each retry calls loadData again, which builds fresh params from the current
                    // service and channel and starts a new request.
                    retry.again(() -> loadData());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AppUtils.log("加载行情数据失败,再次进行请求数据");
                // Transport failures take the same retry path as a non-200 code.
                retry.again(() -> loadData());
            }
        });


    }

    /**
     *  点击返回的监听
     */
    @OnClick(R.id.all_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stopped when the activity is destroyed, since retries re-enter loadData and touch this
        // activity's views.
        retry.stop();
        super.onDestroy();
    }
}
