/*
 * Shows web search results for a keyword inside an embedded WebView. A keyword can arrive as an
 * intent extra, which is searched at once, or be typed and submitted with the search icon. Each
 * search URL-encodes the text between a fixed prefix and suffix and hands the result to
 * loadSearchPage. That method sets up the WebView (zoom, JavaScript, DOM storage, no cache) and
 * then loads the page.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.zhongggold.hp.financialinformationsoftware.R;

public class SearchActivity extends AppCompatActivity {
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_image)
    ImageView searchImage;
    @BindView(R.id.search_return)
    ImageView searchReturn;

    /**
     * Search URLs are built as prefix + encoded keyword + suffix. The suffix is sent unchanged on
     * every request.
     */
    private String searchUrlPrefix = "https://www.baidu.com/from=844b/s?word=";
    private String searchUrlSuffix = "&ts=9809222&t_kt=0&ie=utf-8&fm_kl=021394be2f&rsv_iqid=3402898855&rsv_t=8ecdZjQco9Xak6Wc2f%252Fi0BJ1YstG9huHll9SLQ75f12ts41uxJ7z4ZzKzQ&sa=ib&ms=1&rsv_pq=3402898855&rsv_sug4=4526&ss=010000000001&inputT=280&tj=1";
    @BindView(R.id.search_web)
    WebView searchWeb;
    @BindView(R.id.search_hint)
    TextView searchHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Records this activity as the current one in the shared AppUtils field.
        AppUtils.currentActivity = SearchActivity.this;

        // A missing "keyword" extra leaves the screen empty with the hint visible, waiting for
        // typed input.
        String keyword = getIntent().getStringExtra("keyword");
        if (keyword != null) {
            searchHint.setVisibility(View.INVISIBLE);
            searchEdit.setText(keyword);
            // Uri.encode escapes spaces, non-ASCII text and reserved characters, so a keyword like
            // "a&b" cannot add its own query parameters.
            loadSearchPage(searchUrlPrefix + Uri.encode(keyword) + searchUrlSuffix);
        }
        // Set after ButterKnife.bind, so this listener replaces the one the binding put on the
        // same view. Taps on the search icon are handled here.
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String key = searchEdit.getText().toString();
                // Empty input is ignored and the hint stays as it was.
                if (key != null && key.length() > 0) {
                    searchHint.setVisibility(View.INVISIBLE);
                    loadSearchPage(searchUrlPrefix + Uri.encode(key) + searchUrlSuffix);
                }
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadSearchPage(String url) {
        // Setting a plain WebViewClient keeps links that are followed inside this WebView rather
        // than handing them to another app. The settings are applied again on every search before
        // the page loads.
        searchWeb.setWebViewClient(new WebViewClient());
        WebSettings settings = searchWeb.getSettings();
        //放大缩小能力
        settings.setSupportZoom(true);
        //使用内置缩放机制时显示界面内置缩放工具
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        settings.setBlockNetworkImage(false);
        //自动加载图片
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        //支持js的使用  如果我访问的网页有js
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口
        //网页自适应手机屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Every page is fetched from the network instead of from the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 支持DomStorage 本地存储
        settings.setDomStorageEnabled(true);
        searchWeb.loadUrl(url);
    }
    @OnClick({R.id.search_return, R.id.search_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_image:

                break;
            // Closes the screen.
            case R.id.search_return:
                finish();
                break;
        }
    }
}
