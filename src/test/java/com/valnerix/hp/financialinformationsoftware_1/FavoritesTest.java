/*
 * Tests saving and removing favorites end to end. Each test registers its own phone number,
 * because the server and its data outlive a single test, then logs in through the app's dialog.
 * Entries are saved either from an article screen or directly with the App.Comment_CollectCURD
 * services, and the tests check the favorites list, its paging and which screen each kind of entry
 * opens. openFirstNews and openFavorites navigate from MainActivity and return the activity that
 * was started. collect signs its calls with the token and user id the app stored in
 * MainActivity.userPrefs at login.
 */
package com.valnerix.hp.financialinformationsoftware_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.VideoActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.Content2Activity;
import com.valnerix.hp.financialinformationsoftware_1.activity.ContentActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.MainActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.MyFavoriteActivity;
import com.valnerix.hp.financialinformationsoftware_1.bean.UserBean;
import com.zhongggold.hp.financialinformationsoftware.R;

import org.junit.Test;

public class FavoritesTest extends AppHarness {

    private static Content2Activity openFirstNews(MainActivity activity) {
        showTab(activity, "首页");
        RecyclerView news = activity.findViewById(R.id.pageAll_recycler);
        // The first news channel must have loaded before row 0 exists to be clicked.
        waitUntil(() -> news.getAdapter().getItemCount() >= 3);
        click(row(news, 0).findViewById(R.id.home_image));
        return next(activity);
    }

    private static MyFavoriteActivity openFavorites(MainActivity activity) {
        showTab(activity, "个人");
        click(activity.findViewById(R.id.my_collect));
        return next(activity);
    }

    /**
     * Puts token, userid and service pairs first, with fields[0] as the service suffix, and then
     * appends the caller's remaining name/value pairs. Example: collect("Get_list", "page", "1",
     * "perpage", "5") gives 5 fields, so the array has 10 slots: 6 header strings plus the 4
     * remaining fields.
     */
    private static String collect(String... fields) throws Exception {
        // Reads the user the app stored at login, so this works only after logIn has finished.
        UserBean.DataBean user = (UserBean.DataBean) MainActivity.userPrefs.get("user");
        String[] all = new String[fields.length + 5];
        System.arraycopy(new String[]{"token", user.getToken(), "userid", user.getUser_id(), "service",
                "App.Comment_CollectCURD." + fields[0]}, 0, all, 0, 6);
        System.arraycopy(fields, 1, all, 6, fields.length - 1);
        return post(all);
    }

    @Test
    public void newsArticleIsSavedAndUnsaved() throws Exception {
        register("13800000011", "secret11");
        MainActivity activity = launch();
        logIn(activity, "13800000011", "secret11");

        Content2Activity article = openFirstNews(activity);
        TextView button = article.findViewById(R.id.ac_search);
        waitUntil(() -> "添加收藏".equals(button.getText().toString()));
        assertEquals(View.VISIBLE, button.getVisibility());
        click(button);
        waitUntil(() -> "添加收藏成功!".equals(toast()));
        // Asks the server directly to confirm that the saved entry carries the article's url, its
        // web kind, its image and its service.
        String saved = collect("Get_list", "page", "1", "perpage", "5");
        assertTrue(saved, saved.contains("\"url\":\"https://news.example/article/1\",")
                && saved.contains("\"other\":\"web\",\"other2\":\"https://img.example/avatar/1.png\",\"other3\":\"App.Mixed_Jinse.Article\""));

        MyFavoriteActivity favorites = openFavorites(activity);
        RecyclerView list = favorites.findViewById(R.id.gr_sc_recycler);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        click(row(list, 0));
        Content2Activity again = next(favorites);
        TextView unsave = again.findViewById(R.id.ac_search);
        // The reopened article is already saved, so its button has to turn to the unsave label
        // before it is clicked.
        waitUntil(() -> "取消收藏".equals(unsave.getText().toString()));
        click(unsave);
        waitUntil(() -> "取消收藏成功!".equals(toast()));
        // After a successful unsave, the same button switches back to the save label.
        assertEquals("添加收藏", unsave.getText().toString());
    }

    @Test
    public void saveIsHiddenLoggedOutAndRefusedWithAnExpiredToken() throws Exception {
        register("13800000012", "secret12");
        MainActivity activity = launch();
        Content2Activity loggedOut = openFirstNews(activity);
        waitUntil(() -> text(loggedOut.getWindow().getDecorView(), R.id.ac_content).length() > 0);
        // The save button is invisible while logged out, even though the article content has
        // loaded.
        assertEquals(View.INVISIBLE, loggedOut.findViewById(R.id.ac_search).getVisibility());

        logIn(activity, "13800000012", "secret12");
        Content2Activity article = openFirstNews(activity);
        TextView button = article.findViewById(R.id.ac_search);
        waitUntil(() -> "添加收藏".equals(button.getText().toString()));
        // The stored user is swapped after the button has appeared, so the click sends a token the
        // server refuses, and the app must show its expired-login toast.
        MainActivity.userPrefs.put("user", new Gson().fromJson("{\"user_id\":\"1\",\"token\":\"expired\"}", UserBean.DataBean.class));
        click(button);
        waitUntil(() -> "登录身份失效，请重新登录".equals(toast()));
    }

    @Test
    public void favoritesListPagesAndOpensEachKind() throws Exception {
        register("13800000013", "secret13");
        MainActivity activity = launch();
        logIn(activity, "13800000013", "secret13");
        MyFavoriteActivity empty = openFavorites(activity);
        waitUntil(() -> "空空如也~(；′⌒`)′".equals(text(empty.getWindow().getDecorView(), R.id.favorite_text)));
        click(empty.findViewById(R.id.id_break));
        // The back button of the empty list finishes the favorites screen.
        assertTrue(empty.isFinishing());

        // Six entries are added: one video, one banner and four web articles, each with its own
        // kind in "other", and the favorites list must handle every kind.
        collect("Add", "title", "汇市解码 第1集", "url", "https://video.example/1.mp4", "time", "2026-12-15 09:00:00",
                "other", "video", "other2", "https://img.example/video/1.png", "other3", "");
        collect("Add", "title", "年终策略会", "url", "https://news.example/banner/1", "time", "2026-12-15 09:10:00",
                "other", "banner", "other2", "https://img.example/", "other3", "banner/1.png");
        for (int i = 1; i <= 4; i++) {
            collect("Add", "title", "新闻" + i, "url", "https://news.example/article/" + i, "time", "2026-12-15 10:0" + i + ":00",
                    "other", "web", "other2", "https://img.example/thumb/" + i + ".png", "other3", "App.Mixed_Jinse.Article");
        }

        MyFavoriteActivity favorites = openFavorites(activity);
        RecyclerView list = favorites.findViewById(R.id.gr_sc_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        // The first page holds five of the six entries, and row 0 is 新闻4, the entry with the
        // latest time.
        assertEquals("新闻4", text(row(list, 0), R.id.blogs_title));
        assertEquals("2026-12-15 10:04:00", text(row(list, 0), R.id.blogs_time));
        // Loading more brings in the sixth entry; refreshing goes back to the first page of five.
        loadMore(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        refresh(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 5);

        click(row(list, 0));
        Content2Activity web = next(favorites);
        // A web entry opens Content2Activity and passes on its saved service, which is used to
        // load the article body.
        assertEquals("App.Mixed_Jinse.Article", web.getIntent().getStringExtra("service"));
        waitUntil(() -> text(web.getWindow().getDecorView(), R.id.ac_content).contains("头条：原油库存意外下降"));

        list.scrollToPosition(4);
        idle();
        // Row 4 is the banner, which opens ContentActivity instead of Content2Activity.
        click(row(list, 4));
        ContentActivity banner = next(favorites);
        waitUntil(() -> text(banner.getWindow().getDecorView(), R.id.ac_content).contains("各机构发布明年资产配置展望"));

        loadMore(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        list.scrollToPosition(5);
        idle();
        click(row(list, 5));
        // For the video only the intent is checked: it targets VideoActivity and carries the entry
        // in its map extra.
        Intent video = shadowOf(favorites).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("map").contains("\"url\":\"https://video.example/1.mp4\""));

        // a row that shows a web article after the banner keeps no part of the banner's image
        RecyclerView.Adapter adapter = list.getAdapter();
        // Binds one holder first to the banner row and then to a web row, as recycling would. Its
        // click must then carry the web row's own thumbnail, not the banner's image.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 4);
        adapter.onBindViewHolder(holder, 0);
        click(holder.itemView);
        assertEquals("https://img.example/thumb/4.png", shadowOf(favorites).getNextStartedActivity().getStringExtra("img"));

        click(favorites.findViewById(R.id.id_break));
        assertTrue(favorites.isFinishing());
    }
}
