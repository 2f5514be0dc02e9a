/*
 * Tests the home tab against the server's canned data: the news channel tabs and two-card rows,
 * opening an article, the specials list and a special's articles, the flash news with its date
 * header, vote icons and title split, and the search screen. Lists are driven with AppHarness's
 * loadMore and refresh, and are checked by item count. Each shows a first page, then a larger
 * count after loading more, then the first page again after refresh. The time helper formats epoch
 * seconds with the JVM's default zone and the China locale.
 */
package com.valnerix.hp.financialinformationsoftware_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.valnerix.hp.financialinformationsoftware_1.activity.Content2Activity;
import com.valnerix.hp.financialinformationsoftware_1.activity.MainActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.SearchActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.SpecialActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.SpecialContentActivity;
import com.valnerix.hp.financialinformationsoftware_1.adapter.FlashAdapter;
import com.valnerix.hp.financialinformationsoftware_1.bean.FlashBean;
import com.zhongggold.hp.financialinformationsoftware.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HomeTest extends AppHarness {

    private static String time(String pattern, long seconds) {
        // Seconds are multiplied by 1000 for Date. Locale.CHINA decides the weekday names that
        // EEEE produces.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    @Test
    public void newsChannelsListTwoCardsARowPageAndReload() {
        MainActivity activity = launch();
        TabLayout channels = activity.findViewById(R.id.home_page_tabLayout);
        // The ten channel tabs are checked by count and by their first and last labels.
        assertEquals(10, channels.getTabCount());
        assertEquals("头条", channels.getTabAt(0).getText());
        assertEquals("百科", channels.getTabAt(9).getText());

        RecyclerView news = activity.findViewById(R.id.pageAll_recycler);
        waitUntil(() -> news.getAdapter().getItemCount() == 3);
        View first = row(news, 0);
        assertEquals("头条：黄金价格震荡走高", text(first, R.id.home_title1));
        assertEquals("2.1万", text(first, R.id.home_attention));
        assertEquals(time("yyyy-MM-dd HH:mm:ss", 1797237000), text(first, R.id.home_time));
        // the mirror card shows the page's last item, which has no image
        assertEquals("头条：人民币汇率小幅回升", text(first, R.id.home_title2));
        assertEquals(View.GONE, first.findViewById(R.id.home_image2).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.home_image).getVisibility());

        loadMore(news);
        // A news page holds three items, and the next page adds two, giving five.
        waitUntil(() -> news.getAdapter().getItemCount() == 5);
        refresh(news);
        waitUntil(() -> news.getAdapter().getItemCount() == 3);
        assertEquals("头条：黄金价格震荡走高", text(row(news, 0), R.id.home_title1));
    }

    @Test
    public void newsCardOpensItsArticle() {
        MainActivity activity = launch();
        RecyclerView news = activity.findViewById(R.id.pageAll_recycler);
        waitUntil(() -> news.getAdapter().getItemCount() == 3);
        // Tapping the card's image, not its title, is what opens the article.
        click(row(news, 0).findViewById(R.id.home_image));

        Content2Activity article = next(activity);
        Intent intent = article.getIntent();
        assertEquals("App.Mixed_Jinse.Article", intent.getStringExtra("service"));
        assertEquals("https://news.example/article/1", intent.getStringExtra("url"));
        assertEquals("web", intent.getStringExtra("wzType"));
        assertEquals("https://img.example/avatar/1.png", intent.getStringExtra("img"));
        // The article body is fetched after the screen opens, so the test waits for the content
        // text.
        waitUntil(() -> text(article.getWindow().getDecorView(), R.id.ac_content).contains("头条的详细报道"));

        click(article.findViewById(R.id.ac_return));
        assertTrue(article.isFinishing());
    }

    @Test
    public void specialsListReloadAndSayAllLoaded() {
        MainActivity activity = launch();
        // The parent of the 专题 label is clicked because click() needs a view with a listener, and
        // the label's container has it.
        click((View) find(activity.getWindow().getDecorView(), "专题").getParent());
        find(activity.getWindow().getDecorView(), "周榜");
        find(activity.getWindow().getDecorView(), "日榜");

        RecyclerView specials = activity.findViewById(R.id.special_recycler);
        waitUntil(() -> specials.getAdapter().getItemCount() == 3);
        View first = row(specials, 0);
        assertEquals("宏观观察", text(first, R.id.special_title1));
        assertEquals("宏观观察专题，汇集相关深度文章", text(first, R.id.special_title2));
        assertEquals("3.1万", text(first, R.id.special_attention));

        // the cleared list shows no row while the reload fails, and fills on the next try
        String api = System.getProperty("okgo.server");
        // Points requests at an address where the test expects them to fail, so the refresh that
        // follows fails.
        System.setProperty("okgo.server", "http://127.0.0.1:1");
        refresh(specials);
        assertEquals(0, specials.getChildCount());
        // The address is restored before the one-second retry fires, so the retry reaches the
        // working server.
        System.setProperty("okgo.server", api);
        waitUntil(() -> ShadowToast.showedToast("首页面 资讯 请求数据失败,再次进行请求"));
        later(1);
        waitUntil(() -> specials.getAdapter().getItemCount() == 3);
        loadMore(specials);
        // Read without waiting, so the all-loaded toast must be shown as a direct result of the
        // pull, with no server answer.
        assertEquals("已加载全部", toast());
    }

    @Test
    public void specialOpensItsArticlesAndAnArticle() {
        MainActivity activity = launch();
        RecyclerView specials = activity.findViewById(R.id.special_recycler);
        waitUntil(() -> specials.getAdapter().getItemCount() == 3);
        click(row(specials, 0));

        SpecialActivity special = next(activity);
        // The first special's id comes through the intent's id extra.
        assertEquals(1, special.getIntent().getIntExtra("id", 0));
        assertEquals("宏观观察", text(special.getWindow().getDecorView(), R.id.all_title));
        RecyclerView articles = special.findViewById(R.id.all_recycler);
        waitUntil(() -> articles.getAdapter().getItemCount() == 2);
        assertEquals("宏观观察（1）", text(row(articles, 0), R.id.special_title1));
        loadMore(articles);
        waitUntil(() -> articles.getAdapter().getItemCount() == 3);
        refresh(articles);
        waitUntil(() -> articles.getAdapter().getItemCount() == 2);
        assertEquals("宏观观察（1）", text(row(articles, 0), R.id.special_title1));

        click(row(articles, 0));
        SpecialContentActivity article = next(special);
        waitUntil(() -> text(article.getWindow().getDecorView(), R.id.ac_content).contains("本期宏观观察聚焦近期市场热点"));
        // No one is logged in, so the special article hides its save button.
        assertEquals(View.INVISIBLE, article.findViewById(R.id.ac_search).getVisibility());

        click(special.findViewById(R.id.all_return));
        assertTrue(special.isFinishing());
    }

    @Test
    public void flashNewsShowsDateItemsAndPages() {
        MainActivity activity = launch();
        View home = activity.getWindow().getDecorView();
        Calendar today = Calendar.getInstance();
        // Calendar months start at zero, hence the +1; December, for example, is month 11 and
        // shows as 12月.
        assertEquals((today.get(Calendar.MONTH) + 1) + "月", text(home, R.id.time_month));
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), text(home, R.id.time_day));
        // The weekday is formatted the same way as the app does, so the check holds on any day the
        // test runs.
        assertEquals(time("EEEE", today.getTimeInMillis() / 1000), text(home, R.id.time_week));

        RecyclerView flash = activity.findViewById(R.id.flash_recycler);
        waitUntil(() -> flash.getAdapter().getItemCount() == 3);
        View first = row(flash, 0);
        assertEquals(time("HH:mm", 1797240600), text(first, R.id.flash_time_hm));
        assertEquals("金价快讯", text(first, R.id.flash_item_title));
        assertEquals("金价最新报价出现波动，交易员关注稍晚公布的经济数据。", text(first, R.id.flash_item_content));
        assertEquals("12", text(first, R.id.flash_u_data));
        assertEquals("4", text(first, R.id.flash_d_data));
        // Compares the resource ids the drawables were made from. The first and second rows differ
        // in which vote icon is in which state and in the colour of the dot.
        assertEquals(R.drawable.ic_u_s, drawable((ImageView) first.findViewById(R.id.flash_u)));
        assertEquals(R.drawable.ic_d_u, drawable((ImageView) first.findViewById(R.id.flash_d)));
        assertEquals(R.drawable.flash_circle_y, shadowOf(first.findViewById(R.id.flash_item_dot).getBackground()).getCreatedFromResId());

        View second = row(flash, 1);
        // The second item's content is shown at exactly 160 characters.
        assertEquals(160, text(second, R.id.flash_item_content).length());
        assertEquals(R.drawable.ic_u_u, drawable((ImageView) second.findViewById(R.id.flash_u)));
        assertEquals(R.drawable.ic_d_s, drawable((ImageView) second.findViewById(R.id.flash_d)));
        assertEquals(R.drawable.flash_circle_r, shadowOf(second.findViewById(R.id.flash_item_dot).getBackground()).getCreatedFromResId());

        loadMore(flash);
        // The flash list pages by three: 3, then 6 after loading more, then 3 again after refresh.
        waitUntil(() -> flash.getAdapter().getItemCount() == 6);
        refresh(flash);
        waitUntil(() -> flash.getAdapter().getItemCount() == 3);

        // an item without a bracketed title shows all its text and no title
        FlashAdapter adapter = new FlashAdapter(activity);
        // A fresh adapter that is not attached to the list is fed an item parsed from JSON with
        // content but no title, so the title split is tested alone.
        adapter.addItems(Arrays.asList(new Gson().fromJson("{\"content\":\"没有标题的快讯\",\"created_at\":1797240600}",
                FlashBean.DataBean.ListBean.LivesBean.class)));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(flash, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("", text(holder.itemView, R.id.flash_item_title));
        assertEquals("没有标题的快讯", text(holder.itemView, R.id.flash_item_content));
    }

    private static int drawable(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void searchLoadsTheKeywordsPage() {
        MainActivity activity = launch();
        click(activity.findViewById(R.id.home_search));
        SearchActivity search = next(activity);
        WebView web = search.findViewById(R.id.search_web);

        // Searching with an empty field loads nothing into the web view.
        click(search.findViewById(R.id.search_image));
        assertNull(shadowOf(web).getLastLoadedUrl());
        type(search.getWindow().getDecorView(), R.id.search_edit, "黄金");
        click(search.findViewById(R.id.search_image));
        assertEquals(View.INVISIBLE, search.findViewById(R.id.search_hint).getVisibility());
        // The hint hides, and the loaded URL carries the keyword percent-encoded as UTF-8,
        // followed by &.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("word=%E9%BB%84%E9%87%91&"));

        click(search.findViewById(R.id.search_return));
        assertTrue(search.isFinishing());

        // A keyword extra in the intent makes the screen load its search at creation, with no tap.
        SearchActivity direct = Robolectric.buildActivity(SearchActivity.class,
                new Intent(activity, SearchActivity.class).putExtra("keyword", "原油")).setup().get();
        assertTrue(shadowOf((WebView) direct.findViewById(R.id.search_web)).getLastLoadedUrl().contains("word=%E5%8E%9F%E6%B2%B9&"));
    }
}
