/*
 * Robolectric tests that drive MainActivity through its video and market tabs, using the helpers
 * of AppHarness. Each test launches or builds the activity, switches tab by its label, then polls
 * with waitUntil for adapter counts or filled text before asserting on titles, URLs, colours and
 * arrows. pages walks the fragment tree recursively so that the recreate test can find every news
 * and video page after the activity is rebuilt. The market test reaches its views through view by
 * composed resource names such as C1_tv1_text2 rather than by R.id constants.
 */
package com.valnerix.hp.financialinformationsoftware_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.valnerix.hp.financialinformationsoftware_1.activity.MainActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.MarketActivity;
import com.valnerix.hp.financialinformationsoftware_1.fragment.InformationPageFragment;
import com.valnerix.hp.financialinformationsoftware_1.fragment.VideoPageFragment;
import com.zhongggold.hp.financialinformationsoftware.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class VideoMarketTest extends AppHarness {

    @Test
    public void videosListWithPlayersPageAndReload() {
        MainActivity activity = launch();
        showTab(activity, "视频");
        View videoTab = activity.findViewById(R.id.video_page_viewPager);
        TabLayout tabs = activity.findViewById(R.id.video_page_tabLayout);
        assertEquals("汇市解码", tabs.getTabAt(0).getText());
        assertEquals("财经观察", tabs.getTabAt(1).getText());
        assertEquals("投资学堂", tabs.getTabAt(2).getText());

        RecyclerView videos = videoTab.findViewById(R.id.pageAll_recycler);
        // The first page holds two videos, and waitUntil polls until the adapter has both of them.
        waitUntil(() -> videos.getAdapter().getItemCount() == 2);
        View first = row(videos, 0);
        assertEquals("汇市解码 第1集", text(first, R.id.video_title));
        JzvdStd player = first.findViewById(R.id.item_jzvideo);
        // The row's JzvdStd player is bound to the video's URL, which is read back through its
        // data source.
        assertEquals("https://video.example/1.mp4", player.jzDataSource.getCurrentUrl().toString());

        // Loading more appends a third video, so the count goes from 2 to 3. Refreshing then drops
        // it back to 2, which shows that a refresh replaces the list with its first page instead
        // of appending to it.
        loadMore(videos);
        waitUntil(() -> videos.getAdapter().getItemCount() == 3);
        refresh(videos);
        waitUntil(() -> videos.getAdapter().getItemCount() == 2);
    }

    /** The news and video pages under these fragments that have a view. */
    private static void pages(List<Fragment> fragments, List<Fragment> pages) {
        for (Fragment fragment : fragments) {
            if ((fragment instanceof VideoPageFragment || fragment instanceof InformationPageFragment)
                    && fragment.getView() != null) {
                pages.add(fragment);
            }
            // The recursion runs into every fragment, matched or not, so it reaches pages nested
            // at any depth, such as those hosted by a tab's child pager.
            pages(fragment.getChildFragmentManager().getFragments(), pages);
        }
    }

    @Test
    public void recreatedNewsAndVideoPagesAskForTheirOwnChannel() {
        // The activity is built through an ActivityController instead of launch, so the test can
        // call recreate on it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        showTab(controller.get(), "视频");
        // Recreating rebuilds the activity and its fragments, and the test then checks that the
        // list of each restored page still receives items.
        controller.recreate();
        idle();
        List<Fragment> pages = new ArrayList<>();
        pages(controller.get().getSupportFragmentManager().getFragments(), pages);
        // Without this check, an empty pages list would pass the loop below without testing
        // anything; the video tab was shown before recreating, so a video page must be among the
        // pages.
        assertTrue(pages.stream().anyMatch(page -> page instanceof VideoPageFragment));
        for (Fragment page : pages) {
            // getView is not null here because pages only collects fragments that have a view.
            RecyclerView list = page.getView().findViewById(R.id.pageAll_recycler);
            waitUntil(() -> list.getAdapter().getItemCount() > 0);
        }
    }

    private static TextView view(View root, String name) {
        // Looks the id up by its resource name in the app's package, so sections can be addressed
        // by built names; getIdentifier gives 0 for a name that is not defined.
        return root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()));
    }

    @Test
    public void marketFillsSixSectionsColouredByChange() {
        MainActivity activity = launch();
        showTab(activity, "行情");
        View market = activity.getWindow().getDecorView();
        // channel 3 has three quotes: its section's last row stays empty
        waitUntil(() -> {
            // Section n shows channel n+1 (the next test sees C1_all open channel "2"), so section
            // 2 is channel 3 with its three quotes, and only its third name is awaited while the
            // other sections wait for their fourth.
            for (int section = 1; section <= 6; section++) {
                if (view(market, "C" + section + (section == 2 ? "_name3" : "_name4")).getText().length() == 0) {
                    return false;
                }
            }
            return true;
        });
        // Once all sections are filled, the progress bar is hidden.
        assertEquals(View.INVISIBLE, market.findViewById(R.id.market_ProgressBar).getVisibility());
        // Section 2's unused fourth row stays blank.
        assertEquals("", view(market, "C2_name4").getText().toString());

        // channel 2's first quote falls, its second rises
        int green = activity.getResources().getColor(R.color.colorGreen);
        // colorRead is the resource's name as spelled; rising quotes take red and falling ones
        // green.
        int red = activity.getResources().getColor(R.color.colorRead);
        assertEquals("BTC", view(market, "C1_name1").getText().toString());
        assertEquals("14.03", view(market, "C1_tv1_text1").getText().toString());
        assertEquals("-1.07%", view(market, "C1_tv1_text2").getText().toString());
        assertEquals("↓", view(market, "C1_tv1_text3").getText().toString());
        // All three columns of the falling first row take green, not only the percentage.
        for (String column : new String[]{"C1_tv1_text1", "C1_tv1_text2", "C1_tv1_text3"}) {
            assertEquals(green, view(market, column).getCurrentTextColor());
        }
        assertEquals("+2.14%", view(market, "C1_tv2_text2").getText().toString());
        assertEquals("↑", view(market, "C1_tv2_text3").getText().toString());
        assertEquals(red, view(market, "C1_tv2_text1").getCurrentTextColor());
        assertEquals("AR", view(market, "C6_name1").getText().toString());
        // Only checks that a one-character arrow is shown in section 5's fifth row, without fixing
        // its direction.
        assertTrue(view(market, "C5_tv5_text3").getText().length() == 1);
    }

    @Test
    public void marketAllListsEveryQuoteOfTheChannel() {
        MainActivity activity = launch();
        showTab(activity, "行情");
        // C1's all button opens MarketActivity for the channel that section 1 shows.
        click(activity.findViewById(R.id.C1_all));

        MarketActivity all = next(activity);
        assertEquals("2", all.getIntent().getStringExtra("channel"));
        assertEquals("基础链", text(all.getWindow().getDecorView(), R.id.all_title));
        RecyclerView quotes = all.findViewById(R.id.all_recycler);
        // The full list holds all five quotes of the channel, more than the four rows a section
        // has.
        waitUntil(() -> quotes.getAdapter().getItemCount() == 5);
        View first = row(quotes, 0);
        assertEquals("BTC", text(first, R.id.market_title1));
        assertEquals("-1.07%", text(first, R.id.market_title2));
        assertEquals("14.03", text(first, R.id.market_title3));
        // In the full list the falling first quote's price column (market_title3) is green, and
        // the rising second quote's percentage column is red.
        assertEquals(activity.getResources().getColor(R.color.colorGreen),
                ((TextView) first.findViewById(R.id.market_title3)).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.colorRead),
                ((TextView) row(quotes, 1).findViewById(R.id.market_title2)).getCurrentTextColor());

        click(all.findViewById(R.id.all_return));
        // The return button finishes MarketActivity.
        assertTrue(all.isFinishing());
    }
}
