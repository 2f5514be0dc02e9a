/*
 * Shows one special-topic article as HTML. onCreate reads the article id and service from the
 * starting intent and posts them to the news endpoint. A 200 answer yields the data's next item,
 * whose show_content is stored in htmlContent and handed to the handler as message 1 for
 * rendering. Other answers and network errors go to the shared retry helper, which calls
 * loadArticle again. The search view is hidden whenever the screen starts, and the return view
 * closes it.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.financialinformationsoftware_1.bean.SpecialContentBean;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.zhongggold.hp.financialinformationsoftware.R;

public class SpecialContentActivity extends AppCompatActivity {

    @BindView(R.id.ac_title)
    TextView acTitle;
    @BindView(R.id.ac_content)
    TextView acContent;
    @BindView(R.id.ac_search)
    TextView acSearch;

    /**
     * Defaults to 0 when the intent has no "id" extra, and is sent unchanged with every request
     * and every retry.
     */
    private int articleId;
    private String service;
    /**
     * Written by the request callback and read by the handler, which renders it; it stays null
     * until a 200 answer arrives.
     */
    private String htmlContent;
    private final AppUtils.Retry retry = new AppUtils.Retry();

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        // Message 1 is the only one acted on. It rebuilds the content text from htmlContent, with
        // AppUtils.HtmlImageGetter as the source for img tags. It does nothing when the view or
        // the HTML is missing.
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (acContent != null && htmlContent != null) {
                    AppUtils.HtmlImageGetter imageGetter =
                            new AppUtils.HtmlImageGetter(acContent, getApplicationContext());
                    acContent.setText(Html.fromHtml(htmlContent, imageGetter, null));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        articleId = intent.getIntExtra("id", 0);
        service = intent.getStringExtra("service");

        AppUtils.log("id:" + articleId);
        AppUtils.log("service:" + service);

        loadArticle();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // INVISIBLE, not GONE, so the header keeps its layout space; this runs on every start,
        // including a return from the background.
        acSearch.setVisibility(View.INVISIBLE);
    }

    private void loadArticle() {
        OkGo.<String>post("http://news.example/api/public/")
                .params("service", service)
                .params("id", articleId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Success is judged by the code inside the parsed body, not by the HTTP
                        // status. An HTTP success carrying another code still takes the retry
                        // path.
                        AppUtils.JsonResponse jsonResponse = new AppUtils.JsonResponse(response.body());
                        if (jsonResponse.getCode() == 200) {
                            SpecialContentBean specialContentBean =
                                    jsonResponse.parse(SpecialContentBean.class);
                            SpecialContentBean.DataBean.NextBean articleBean =
                                    specialContentBean.getData().getNext();
                            AppUtils.log("文章数据", articleBean.getShow_content());
                            htmlContent = articleBean.getShow_content();
                            handler.sendEmptyMessage(1);
                            // Success resets the retry helper, so failures before it do not count
                            // toward a later run of failures.
                            retry.reset();
                        } else {
                            AppUtils.log("加载专题文章失败，Code != 200，请求再次进行加载");
                            // Any non-200 answer re-sends the same request a second later, at most
                            // three times in a row.
                            retry.again(() -> loadArticle());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        AppUtils.log("加载专题文章失败，请求再次进行加载");
                        // Same retry as for a non-200 code.
                        retry.again(() -> loadArticle());
                    }
                });
    }

    @OnClick({R.id.ac_return, R.id.ac_search})
    public void onViewClicked(View view) {
        // Only the return view has an action here: it closes the screen.
        if (view.getId() == R.id.ac_return) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        retry.stop();
        super.onDestroy();
    }
}
