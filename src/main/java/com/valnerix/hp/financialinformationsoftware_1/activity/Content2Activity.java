/*
 * Each answer is read as a JsonResponse: code 200 copies show_content into the inherited
 * htmlContent, sends what 1 to messageHandler, resets the shared retry and, for a logged-in user,
 * asks checkCollected about the title. Any other code, or a transport error, schedules the same
 * call again through retry. The favorite's extra fields come from the intent extras that opened
 * the screen.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.financialinformationsoftware_1.bean.SpecialContentBean;
import com.valnerix.hp.financialinformationsoftware_1.fragment.MyFragment;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;

import java.util.Map;

/**
 * 资讯文章: posts the article's service and url to the API and shows the answer's HTML; the
 * screen and its favorite button are ContentActivity's.
 */
public class Content2Activity extends ContentActivity {

    @Override
    protected void loadContent(final String url, final String title) {
        OkGo.<String>post("http://api.example/api/public/")
                .params("service", getIntent().getStringExtra("service"))
                .params("url", url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AppUtils.JsonResponse jr = new AppUtils.JsonResponse(response.body());
                        // Only code 200 counts; a missing code reads as 0 and takes the retry path
                        // like any other failure.
                        if (jr.getCode() == 200) {
                            htmlContent = jr.parse(SpecialContentBean.class).getData().getShow_content();
                            messageHandler.sendEmptyMessage(1);
                            // Resetting after a used answer gives a later failure its full three
                            // tries again.
                            retry.reset();

                            // 获取收藏状态
                            if (MyFragment.loggedIn) {
                                checkCollected(title);
                            }
                        } else {
                            AppUtils.log("文章数据请求失败，再次进行请求");
                            // The lambda keeps url and title, so each retry repeats exactly this
                            // request; after three failures in a row retry stops posting it.
                            retry.again(() -> loadContent(url, title));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        AppUtils.log("文章数据请求失败，再次进行请求");
                        retry.again(() -> loadContent(url, title));
                    }
                });
    }

    // 收藏列表按 other2 显示图片，按 other3 的 service 重新打开文章
    @Override
    protected void putCollectFields(Map<String, String> map) {
        map.put("url", getIntent().getStringExtra("url"));
        map.put("other2", getIntent().getStringExtra("img"));
        map.put("other3", getIntent().getStringExtra("service"));
    }
}
