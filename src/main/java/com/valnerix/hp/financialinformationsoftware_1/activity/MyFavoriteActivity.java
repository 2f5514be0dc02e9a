/*
 * Shows the signed-in user's favorites as a paged list with pull-to-refresh and load-more.
 * loadFavorites takes the token and user id from the user cached in MainActivity.userPrefs and
 * requests the current page. Its callback ends any refresh or load-more animation, hides the
 * progress bar, and appends rows or shows an empty notice. page is the shared state: refresh sets
 * it to 1, load-more increments it, and every request and retry reads it.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.financialinformationsoftware_1.adapter.GrScContentAdapter;
import com.valnerix.hp.financialinformationsoftware_1.bean.ScBean;
import com.valnerix.hp.financialinformationsoftware_1.bean.UserBean;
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
 * 我的收藏界面
 *
 */
public class MyFavoriteActivity extends AppCompatActivity {

    @BindView(R.id.gr_sc_recycler)
    RecyclerView grScRecycler;

    @BindView(R.id.gr_sc_SmartRefreshLayout)
    SmartRefreshLayout grScSmartRefreshLayout;

    @BindView(R.id.favorite_progressBar)
    ProgressBar favoriteProgressBar;

    @BindView(R.id.favorite_text)
    TextView favoriteText;

    private GrScContentAdapter adapter;
    /**
     * Starts at 1 and is changed only by the refresh and load-more listeners; a retry sends
     * whatever value it holds at that moment.
     */
    private int page = 1;//获取的页数
    private final AppUtils.Retry retry = new AppUtils.Retry();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favorite);

        ButterKnife.bind(this);

        // The request starts before the adapter exists. Its callbacks use adapter, and this works
        // because OkGo delivers them on the main thread after onCreate has returned.
        loadFavorites();
        //设置布局管理器
        grScRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        //创建刷新和上拉加载更多的操作
        setupRefresh();

        //进行适配器的显示
        adapter = new GrScContentAdapter(this);
        grScRecycler.setAdapter(adapter);
    }

    /**
     * 加载收藏的用户信息
     */
    private void loadFavorites(){
        //获取登陆成功的用户的token和user_id
        Object cachedUser = MainActivity.userPrefs.get("user");
        // A missing entry is null and fails instanceof, so with no cached user no request is sent;
        // the else branch only ends the refresh or load-more animation, and the progress bar stays
        // visible.
        if (cachedUser instanceof UserBean.DataBean) {
            UserBean.DataBean dataBean = (UserBean.DataBean) cachedUser;
            String token = dataBean.getToken();
            String user_id = dataBean.getUser_id();

            Map<String, String> params = new HashMap<>();
            params.put("service", "App.Comment_CollectCURD.Get_list");
            params.put("token", token);
            params.put("userid", user_id);
            params.put("type", "hp0014");
            // page is sent as text, e.g. after two load-mores it is "3", with a fixed page size of
            // "5".
            params.put("page", "" + page);
            params.put("perpage", "5");
            OkGo.<String>post("https://api.example/api/public/")
                    .params(params)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Ended first so the refresh or load-more animation stops whatever the
                            // reply's code.
                            finishRefreshAndLoad();
                            //1.创建解析类
                            final AppUtils.JsonResponse json = new AppUtils.JsonResponse(response.body());
                            //2.判断数据是否请求成功
                            if(json.getCode() == 200){
                                ScBean jsonBean = json.parse(ScBean.class);
                                List<ScBean.DataBean> dataItems = jsonBean.getData();

                                AppUtils.log("收藏的数量:"+(dataItems == null ? 0 : dataItems.size()));

                                //请求到数据就隐藏ProgressBar
                                favoriteProgressBar.setVisibility(ProgressBar.INVISIBLE);
                                // Reset on any code-200 reply, even an empty one, since the
                                // request itself succeeded.
                                retry.reset();

                                if (dataItems == null || dataItems.isEmpty()){
                                    //列表里已有收藏时不提示为空
                                    if (adapter.getItemCount() == 0) {
                                        favoriteText.setText("空空如也~(；′⌒`)′");
                                    }
                                } else {
                                    favoriteText.setText("");
                                    adapter.addItems(dataItems);
                                }



                            } else { //code不等于200  请求数据错误,稍后重新请求一下数据
                                AppUtils.log("请求收藏数据失败，再次进行请求！");
                                // Retries with the current page value; the refresh or load-more
                                // animation was already ended above.
                                retry.again(() -> loadFavorites());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            AppUtils.log("请求收藏数据失败，再次进行请求！");
                            retry.again(() -> loadFavorites());
                            // Ends the animation on failure too, so a pull or scroll gesture does
                            // not stay spinning while retries run.
                            finishRefreshAndLoad();
                        }
                    });
        } else {
            finishRefreshAndLoad();
        }
    }

    /**
     * 刷新和上拉加载更多的操作
     */
    private void setupRefresh() {
        //设置刷新
        grScSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //把页数重置
                page = 1;

                // Refresh reloads only when the adapter exists. The list the adapter returns is
                // emptied and the view notified before page 1 is requested, so the reply starts
                // the list over.
                if (adapter != null) {
                    List<ScBean.DataBean> dataItems = adapter.getItems();
                    if (dataItems != null) {
                        dataItems.clear();
                        adapter.notifyDataSetChanged();
                    }
                    loadFavorites();
                }
            }
        });

        //设置加载
        grScSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //分页加载,刷新一次增加一页的内容
                page++;
                // Uses the already incremented page, e.g. from page 2 this requests page 3.
                loadFavorites();
            }
        });

    }

    /**
     * 关闭刷新和上拉加载的界面
     */
    private void finishRefreshAndLoad() {
        // Both are ended because one callback serves refresh and load-more without tracking which
        // one started it.
        if (grScSmartRefreshLayout != null) {
            grScSmartRefreshLayout.finishRefresh();
            grScSmartRefreshLayout.finishLoadMore();
        }
    }


    @OnClick(R.id.id_break)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stopped on destroy because retries re-enter loadFavorites, which touches this activity's
        // views and adapter.
        retry.stop();
        super.onDestroy();
    }
}
