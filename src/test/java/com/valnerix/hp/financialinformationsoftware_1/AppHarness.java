/*
 * Base class for the Robolectric UI tests: before each test it makes sure one ApiServer is running
 * for the whole JVM and sets the okgo.server system property to it, so requests from the app and
 * from post() both go to that server. Subclasses call launch() and then drive the app with click,
 * type, pull and the tab and dialog helpers. Most of these helpers idle the main looper
 * afterwards, so work the app posted runs before the next assertion. Answers from the network
 * arrive on other threads, so tests wait for them with waitUntil, which idles the looper and
 * polls. MyFragment.loggedIn is shared static state: it is reset before each test, and logIn waits
 * on it.
 */
package com.valnerix.hp.financialinformationsoftware_1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;

import com.valnerix.hp.financialinformationsoftware_1.activity.MainActivity;
import com.valnerix.hp.financialinformationsoftware_1.fragment.MyFragment;
import com.zhongggold.hp.financialinformationsoftware.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Starts the stand-in server once and points the app at it; helpers to drive the app as a person
 * would and to wait for the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    /**
     * Static, so a single server instance is shared by every test class that extends this harness
     * in the same JVM.
     */
    protected static ApiServer server;

    @Before
    public void startServer() throws IOException {
        // Only the first test creates the server; later tests reuse it, and the URL below is built
        // from the port it reports.
        if (server == null) {
            server = ApiServer.start(0);
        }
        // every test starts pointed at the stand-in server, whatever an earlier test set
        System.setProperty("okgo.server", "http://127.0.0.1:" + server.port());
        // Reset so that a login from an earlier test does not carry over; logIn treats this flag
        // turning true as the sign that login has finished.
        MyFragment.loggedIn = false;
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The deadline uses wall-clock time, not the looper's clock, because the answers come from
        // real background threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling before each check lets callbacks that network threads posted to the main
            // looper run, so the condition can see their effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Reached only after the condition was false. Once ten real seconds have passed, the
            // test fails instead of looping forever.
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                // A short real sleep gives background threads, such as HTTP calls, time to
                // progress between looper passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets this many seconds pass on the main looper's clock, running what falls due. */
    protected static void later(int seconds) {
        // Advances the paused looper's clock instead of sleeping, so delayed posts such as
        // one-second retries fire at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    protected static MainActivity launch() {
        // setup() takes the activity through create, start, resume and visible before the looper
        // is idled.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Taps the bottom bar's tab with this label. */
    protected static void showTab(Activity activity, String label) {
        // Looks for the labels only under child 1 of the bottom bar. If a label appears twice
        // there, the first match in tree order is tapped.
        click(find(((ViewGroup) activity.findViewById(R.id.main_bottomTabBar)).getChildAt(1), label));
    }

    protected static void click(View view) {
        // performClick returns false when the view has no click listener, so clicking an inert
        // view fails the test rather than passing silently.
        assertTrue(view.performClick());
        idle();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity that the last startActivity from this one opened, created and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        // Robolectric removes the intent it returns here, so each started activity can be fetched
        // only once; a second call for the same start gets null and fails the assert.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        try {
            // The class is taken from the intent's component, so the caller's T must match that
            // class or the assignment fails with a cast error.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown view under root whose text is exactly this. */
    protected static View find(View root, String text) {
        // collect walks depth-first, so the view returned is the first match in tree order.
        List<View> found = new ArrayList<>();
        collect(root, text, found);
        assertTrue("no view shows " + text, !found.isEmpty());
        return found.get(0);
    }

    protected static boolean shows(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, text, found);
        return !found.isEmpty();
    }

    private static void collect(View view, String text, List<View> found) {
        // isShown is false when this view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        // The whole text must match exactly; a view whose text only contains the label does not
        // match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** A finger pulling the view down (positive) or up (negative) by this many pixels. */
    protected static void pull(View view, float by) {
        long now = SystemClock.uptimeMillis();
        // The start point is chosen so both ends stay inside the view, for example pull(view, 200)
        // moves from y=10 to y=210 and pull(view, -200) from y=400 to y=200, with x fixed at 50.
        float from = by > 0 ? 10 : 400;
        // Down, move and up share one downTime and are 10 ms apart, so the view receives them as a
        // single gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, from + by, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 50, from + by, 0));
        idle();
    }

    /** Scrolls the list to its end, then pulls it up there. */
    protected static void loadMore(RecyclerView list) {
        // With an empty adapter the position would be -1, so this helper is meant for lists that
        // already have rows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        // The gesture goes to the list's parent, not to the list, so the parent handles the pull
        // once the list sits at its end.
        pull((View) list.getParent(), -200);
    }

    /** Scrolls the list to its top, then pulls it down there. */
    protected static void refresh(RecyclerView list) {
        list.scrollToPosition(0);
        idle();
        pull((View) list.getParent(), 200);
    }

    protected static View row(RecyclerView list, int position) {
        // Returns null for a position that is not laid out, which is why callers scroll there and
        // idle before asking for far rows.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Registers the phone through the server, as the app's register screen does. */
    protected static void register(String phone, String pwd) throws IOException {
        // The SMS request comes first so the server has a code for this phone; Register then sends
        // the code that server.lastCode reports.
        post("service", "App.User_User.Sms", "phone", phone);
        post("service", "App.User_User.Register", "phone", phone, "pwd", pwd, "code", server.lastCode(phone));
    }

    /** The login dialog, opened from the 个人 tab. */
    protected static AlertDialog loginDialog(MainActivity activity) {
        showTab(activity, "个人");
        click(activity.findViewById(R.id.my_login));
        // Returns whichever AlertDialog was shown last, so this relies on the my_login click
        // having opened the login dialog.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Logs in through the app's login dialog. */
    protected static void logIn(MainActivity activity, String phone, String pwd) {
        View form = loginDialog(activity).getWindow().getDecorView();
        type(form, R.id.login_user, phone);
        type(form, R.id.login_paw, pwd);
        click(form.findViewById(R.id.login_btn));
        // Waits up to ten seconds for the app to set the static login flag, then fails.
        waitUntil(() -> MyFragment.loggedIn);
    }

    /** Posts a form to the stand-in server, as another client would. */
    protected static String post(String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Arguments alternate name and value; an odd count reads past the end of the array.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // The property is read at call time, so posts follow any address a test has set on
        // okgo.server.
        Request request = new Request.Builder().url(System.getProperty("okgo.server") + "/api/public/")
                .post(form.build()).build();
        // A new OkHttpClient is used for each call, and try-with-resources closes the response
        // once the body has been read into a string.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
