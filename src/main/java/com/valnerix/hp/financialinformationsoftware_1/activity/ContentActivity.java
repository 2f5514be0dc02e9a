/*
 * Shows one article and lets a logged-in user collect it or remove it from their collection.
 * onCreate reads the article's request URL, title, type, link, id and image address from the
 * launching Intent and posts to that URL. The response body is kept as HTML and handed to
 * messageHandler to render. After content arrives, checkCollected asks the service whether this
 * title is already collected and sets the acSearch label to "添加收藏" or "取消收藏". A tap on acSearch
 * picks addCollect or removeCollect by comparing that label, so the label is the state the status
 * query and the click handler share.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.financialinformationsoftware_1.bean.RequestSuccessBean;
import com.valnerix.hp.financialinformationsoftware_1.bean.UserBean;
import com.valnerix.hp.financialinformationsoftware_1.fragment.MyFragment;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.HashMap;
import java.util.Map;

public class ContentActivity extends AppCompatActivity {

    /**
     * These three views are assigned by ButterKnife.bind in onCreate, so code that runs before
     * that call sees null.
     */
    @BindView(R.id.ac_content)
    TextView acContent;
    @BindView(R.id.ac_return)
    ImageView acReturn;
    @BindView(R.id.ac_search)
    TextView acSearch;

    private Intent intent;
    private String title;
    /**
     * Sent as the "other" field when collecting; in onStart, a value of zero or one characters
     * hides acSearch.
     */
    private String wzType; // 文章类型
    /**
     * Sent as the "url" field in addCollect; the page itself is fetched from the separate "url"
     * extra.
     */
    private String wzUrl; // 文章网址
    /**
     * Holds the raw body of the last successful load; messageHandler renders it only when it is
     * non-null.
     */
    protected String htmlContent;
    /**
     * removeCollect deletes by this id, so when it is null or empty, checkCollected hides acSearch
     * for an already collected article.
     */
    private String articleId; // 文章id
    /**
     * Split into two request fields by putCollectFields; it must be non-null when addCollect runs.
     */
    private String imageUrl; // 图片地址
    /**
     * One Retry object is shared by loadContent and checkCollected, so a success in either calls
     * reset on the same state, and onDestroy stops it for both.
     */
    protected final AppUtils.Retry retry = new AppUtils.Retry();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_content);

        ButterKnife.bind(this);

        // All extras are read once here; any of them is null if the sender did not put it.
        intent = getIntent();
        String url = intent.getStringExtra("url"); // url 链接
        title = intent.getStringExtra("title"); // 文章标题
        wzUrl = intent.getStringExtra("wzUrl");
        wzType = intent.getStringExtra("wzType");
        articleId = intent.getStringExtra("id");
        imageUrl = intent.getStringExtra("img");

        // The title is passed explicitly so the retry lambdas in loadContent and checkCollected
        // re-run with the same values.
        loadContent(url, title); // 把title作为参数传入
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The login flag is a static shared field, checked on every onStart, so returning to this
        // screen after a login change updates the visibility.
        if (MyFragment.loggedIn) {
            acSearch.setVisibility(View.VISIBLE);
        } else {
            acSearch.setVisibility(View.INVISIBLE);
        }

        // Runs after the login check so that a short wzType hides acSearch even for a logged-in
        // user.
        if (wzType.length() <= 1) {
            acSearch.setVisibility(View.INVISIBLE);
        }
    }

    // 加载完成后显示HTML内容
    @SuppressLint("HandlerLeak")
    protected Handler messageHandler = new Handler() {
        // The handler was created without a Looper, so it belongs to the thread that built the
        // activity (the main thread); setText therefore runs there whichever thread sent message
        // 1. Other what values are ignored.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (acContent != null && htmlContent != null) {
                        // The getter gets the TextView and application context and is passed to
                        // Html.fromHtml to resolve <img> sources; the tag handler is null, so
                        // unknown tags get the default treatment.
                        AppUtils.HtmlImageGetter htmlImageGetter =
                                new AppUtils.HtmlImageGetter(acContent, getApplicationContext());
                        acContent.setText(Html.fromHtml(htmlContent, htmlImageGetter, null));
                    }
                    break;
            }
        }
    };

    protected void loadContent(final String url, final String title) {
        // 1 获取内容
        OkGo.<String>post(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is used as HTML as is, with no parsing or status check.
                        String data = response.body();
                        AppUtils.log("轮播图的数据:", data);
                        htmlContent = data;
                        // Rendering is handed to messageHandler rather than done here; the view
                        // update happens in handleMessage.
                        messageHandler.sendEmptyMessage(1);
                        retry.reset();

                        // 获取收藏状态
                        if (MyFragment.loggedIn) {
                            // The collection status is only queried after content has loaded, so
                            // the label stays as inflated until then.
                            checkCollected(title);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        AppUtils.log("请求数据失败，再次进行请求");
                        // Re-issues the same request with the captured url and title; how often
                        // and when retries stop is decided by AppUtils.Retry.
                        retry.again(() -> loadContent(url, title));
                    }
                });
    }

    // 获取收藏状态
    public void checkCollected(final String title) {
        // When the stored "user" entry is not a UserBean.DataBean (for example absent), nothing is
        // sent and the label is left unchanged.
        Object user = MainActivity.userPrefs.get("user");
        if (user instanceof UserBean.DataBean) {
            UserBean.DataBean dataBean = (UserBean.DataBean) user;
            String token = dataBean.getToken();
            String userid = dataBean.getUser_id();
            Map<String, String> map = new HashMap<>();
            map.put("service", "App.Comment_CollectCURD.Is_collect");
            map.put("token", token);
            map.put("userid", userid);
            map.put("type", "hp0014");
            // The collection is looked up by article title here, while removeCollect deletes by
            // articleId.
            map.put("title", title);

            OkGo.<String>post("https://service.example/api/public/")
                    .params(map)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            AppUtils.JsonResponse jr = new AppUtils.JsonResponse(response.body());
                            // Any code other than 200 is handled like a network error and the
                            // query is retried.
                            if (jr.getCode() == 200) {
                                retry.reset();
                                RequestSuccessBean requestSuccessBean = jr.parse(RequestSuccessBean.class);
                                // 未收藏
                                if (requestSuccessBean.getData() == 0) {
                                    acSearch.setText("添加收藏");
                                } else {
                                    acSearch.setText("取消收藏");
                                    AppUtils.log("id:" + articleId);
                                    if (articleId == null || articleId.length() <= 0) {
                                        AppUtils.log("执行隐藏操作");
                                        acSearch.setVisibility(View.INVISIBLE);
                                    }
                                }
                            } else {
                                AppUtils.log("banner图 文章数据请求失败，再次进行请求!");
                                retry.again(() -> checkCollected(title));
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            AppUtils.log("banner图 文章数据请求失败，再次进行请求!");
                            retry.again(() -> checkCollected(title));
                        }
                    });
        }
    }

    // 添加到收藏
    public void addCollect() {
        Object user = MainActivity.userPrefs.get("user");
        if (user instanceof UserBean.DataBean) {
            UserBean.DataBean dataBean = (UserBean.DataBean) user;
            final String token = dataBean.getToken();
            String userid = dataBean.getUser_id();

            // 设置当前收藏时间
            String time = new AppUtils.DateFormatter().getTime();

            Map<String, String> map = new HashMap<>();
            map.put("service", "App.Comment_CollectCURD.Add");
            map.put("token", token);
            map.put("userid", userid);
            map.put("type", "hp0014");
            map.put("title", title);
            map.put("url", wzUrl);
            map.put("time", time);
            map.put("other", wzType);
            // Adds the two image fields to the same map before it is posted.
            putCollectFields(map);

            OkGo.<String>post("https://service.example/api/public/")
                    .params(map)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            AppUtils.JsonResponse jr = new AppUtils.JsonResponse(response.body());
                            if (jr.getCode() == 200) {
                                // On success acSearch is hidden rather than relabelled, so its
                                // text stays "添加收藏".
                                acSearch.setVisibility(View.INVISIBLE);
                                AppUtils.showToast(ContentActivity.this, "添加收藏成功!");
                            } else {
                                // Every non-200 code is reported as an expired login, whatever the
                                // server said.
                                AppUtils.showToast(ContentActivity.this, "登录身份失效，请重新登录");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            AppUtils.showToast(ContentActivity.this, "网络异常");
                        }
                    });
        } else {
            AppUtils.showToast(this, "登录身份失效，请重新登录");
        }
    }

    // 截取图片地址，分作 other2 与 other3
    protected void putCollectFields(Map<String, String> map) {
        // Splits at 50 characters: an 80-character address gives other2 the first 50 and other3
        // the last 30; a 30-character address goes whole into other2 and other3 becomes an empty
        // string.
        int splitIndex = Math.min(50, imageUrl.length());
        String img1 = imageUrl.substring(0, splitIndex);
        String img2 = imageUrl.substring(splitIndex, imageUrl.length());

        AppUtils.log("ContentActivity 图片1地址:" + img1);
        AppUtils.log("ContentActivity 图片2地址:" + img2);

        map.put("other2", img1);
        map.put("other3", img2);
    }

    // 取消收藏
    private void removeCollect() {
        Object user = MainActivity.userPrefs.get("user");
        if (user instanceof UserBean.DataBean) {
            UserBean.DataBean dataBean = (UserBean.DataBean) user;
            final String token = dataBean.getToken();
            String userid = dataBean.getUser_id();

            AppUtils.log("删除收藏的id:" + articleId);

            Map<String, String> map = new HashMap<>();
            map.put("service", "App.Comment_CollectCURD.Delete");
            map.put("token", token);
            map.put("userid", userid);
            map.put("type", "hp0014");
            map.put("id", articleId);

            OkGo.<String>post("https://service.example/api/public/")
                    .params(map)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            AppUtils.JsonResponse jr = new AppUtils.JsonResponse(response.body());
                            if (jr.getCode() == 200) {
                                AppUtils.showToast(ContentActivity.this, "取消收藏成功!");
                                // Relabelling here makes the next tap on acSearch call addCollect;
                                // visibility is not changed.
                                acSearch.setText("添加收藏");
                            } else {
                                AppUtils.showToast(ContentActivity.this, "登录身份失效，请重新登录");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            AppUtils.showToast(ContentActivity.this, "网络异常");
                        }
                    });
        }
    }

    @OnClick({R.id.ac_return, R.id.ac_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_return:
                finish();
                break;
            case R.id.ac_search:
                if (MyFragment.loggedIn) {
                    // The action follows the current label text; any other label makes the tap do
                    // nothing.
                    if (acSearch.getText().toString().equals("添加收藏")) {
                        AppUtils.log("添加收藏");
                        addCollect();
                    } else if (acSearch.getText().toString().equals("取消收藏")) {
                        AppUtils.log("取消收藏");
                        removeCollect();
                    }
                } else {
                    AppUtils.showToast(this, "登录身份失效，请重新登录。");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        acSearch.setClickable(true);
        // The shared Retry is stopped before the activity is torn down, so retries from
        // loadContent and checkCollected are ended here.
        retry.stop();
        super.onDestroy();
    }
}
