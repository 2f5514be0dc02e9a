/*
 * Launches MainActivity under Robolectric against the ApiServer the harness started. Once the
 * first news channel has items, it prints the API address and then the visible texts of the bottom
 * bar and the news list. print walks the view tree like AppHarness.collect, skipping hidden
 * subtrees and empty texts and adding two spaces of indent per level.
 */
package com.valnerix.hp.financialinformationsoftware_1;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnerix.hp.financialinformationsoftware_1.activity.MainActivity;
import com.zhongggold.hp.financialinformationsoftware.R;

import org.junit.Test;

/**
 * The app's start (README: mvn test -Dtest=Start): the stand-in server and MainActivity under
 * Robolectric, its host. Prints the bottom bar and the home screen's first news channel once it is
 * filled.
 */
public class Start extends AppHarness {

    @Test
    public void run() {
        MainActivity activity = launch();
        RecyclerView news = activity.findViewById(R.id.pageAll_recycler);
        // Printing waits for the first news page, so the list has rows to show.
        waitUntil(() -> news.getAdapter().getItemCount() > 0);
        System.out.println("MainActivity is up, API at " + System.getProperty("okgo.server") + ".");
        System.out.println("Bottom bar:");
        // Child 1 of the bottom bar is the part that holds the tab labels, the same child showTab
        // searches.
        print(((ViewGroup) activity.findViewById(R.id.main_bottomTabBar)).getChildAt(1), "");
        System.out.println("首页 → 资讯 → 头条:");
        print(news, "");
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, so layout-only text views print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
