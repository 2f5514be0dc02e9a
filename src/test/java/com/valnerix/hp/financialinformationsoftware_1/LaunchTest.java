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

public class LaunchTest extends AppHarness {

    @Test
    public void startsWithAgreementTabsAndFirstNewsChannel() {
        MainActivity activity = launch();

        AlertDialog agreement = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        assertEquals("我同意！", agreement.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        ViewGroup bar = activity.findViewById(R.id.main_bottomTabBar);
        for (String tab : new String[]{"首页", "视频", "行情", "个人"}) {
            find(bar, tab);
        }

        RecyclerView news = activity.findViewById(R.id.pageAll_recycler);
        waitUntil(() -> news.getAdapter().getItemCount() > 0);
        assertTrue(shows(news, "头条：黄金价格震荡走高"));
    }
}
