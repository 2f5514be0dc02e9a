/*
 * Tests start-up: the agreement dialog, the four bottom tabs and the first news channel, and how
 * failed requests are retried. With okgo.server set to an address where requests fail, launch()
 * sends six requests, and each one toasts on failure. The retry tests advance the looper clock one
 * second at a time to see each round, then confirm that no round follows the third retry.
 */
package com.valnerix.hp.financialinformationsoftware_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.valnerix.hp.financialinformationsoftware_1.activity.MainActivity;
import com.zhongggold.hp.financialinformationsoftware.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends AppHarness {

    @Test
    public void startsWithAgreementTabsAndFirstNewsChannel() {
        MainActivity activity = launch();

        AlertDialog agreement = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // The dialog that launch() leaves showing is the agreement dialog, recognised by its
        // positive button label.
        assertEquals("我同意！", agreement.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        ViewGroup bar = activity.findViewById(R.id.main_bottomTabBar);
        for (String tab : new String[]{"首页", "视频", "行情", "个人"}) {
            find(bar, tab);
        }

        RecyclerView news = activity.findViewById(R.id.pageAll_recycler);
        waitUntil(() -> news.getAdapter().getItemCount() > 0);
        assertTrue(shows(news, "头条：黄金价格震荡走高"));
    }

    @Test
    public void failedRequestsAreSentAgainASecondApartThreeTimesAtMost() throws InterruptedException {
        System.setProperty("okgo.server", "http://127.0.0.1:1");
        // three news pages, two special lists and the flash news each fail and toast
        launch();
        // Six toasts mean the first round has failed: three news pages, two special lists and the
        // flash news.
        waitUntil(() -> ShadowToast.shownToastCount() == 6);
        assertTrue(ShadowToast.showedToast("首页面 资讯 请求数据失败,再次进行请求")
                && ShadowToast.showedToast("快讯请求数据失败！再次进行请求数据."));
        // Each later(1) fires one retry round of six requests, so the toast count must reach 12,
        // 18 and then 24.
        for (int tries = 2; tries <= 4; tries++) {
            int shown = 6 * tries;
            later(1);
            waitUntil(() -> ShadowToast.shownToastCount() == shown);
        }
        // Five more clock seconds and a short real sleep give any further retry the chance to
        // appear; 24 toasts means exactly one first try plus three retries per request.
        later(5);
        Thread.sleep(500);
        idle();
        assertEquals(24, ShadowToast.shownToastCount());
    }

    @Test
    public void aFailedRequestSentAgainToTheAnsweringServerFillsTheList() {
        String api = System.getProperty("okgo.server");
        System.setProperty("okgo.server", "http://127.0.0.1:1");
        MainActivity activity = launch();
        waitUntil(() -> ShadowToast.showedToast("首页面 资讯 请求数据失败,再次进行请求"));
        // Restored before the retry is due, so the next attempt reaches the working server and
        // fills the list.
        System.setProperty("okgo.server", api);
        later(1);
        RecyclerView news = activity.findViewById(R.id.pageAll_recycler);
        waitUntil(() -> news.getAdapter().getItemCount() > 0);
    }
}
