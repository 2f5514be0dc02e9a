/*
 * Static helpers that the screens call directly. Each PrefsHelper records the application Context,
 * which lets showToast(String) work without one, and stores objects as their class name plus JSON
 * so that get can rebuild them. A screen reads a network answer with JsonResponse before parsing
 * its bean, and resends a failed ApiRequest or OkGo call through a Retry it owns. Images inside
 * article HTML arrive later through HtmlImageGetter, which redraws its TextView as each one is
 * ready.
 */
package com.valnerix.hp.financialinformationsoftware_1.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Helpers shared by the screens: preferences, screen size, article images, JSON answers, dates,
 * dialogs, requests and their retries, logs and toasts.
 */
public class AppUtils {

    private static final String TAG = "AppUtils";

    /**
     * The screen that was shown last by MyFragment or SearchActivity.
     */
    public static Activity currentActivity;

    /**
     * Kept by the first PrefsHelper (MainActivity's), so that toasts without a Context work on
     * every screen.
     */
    private static Context appContext;

    /**
     * Joins the parts with single spaces, so log("a", "b") writes "a b" under the AppUtils tag at
     * debug level.
     */
    public static void log(String... parts) {
        Log.d(TAG, String.join(" ", parts));
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Depends on appContext, so a PrefsHelper must have been built before this is called.
     */
    public static void showToast(String msg) {
        showToast(appContext, msg);
    }

    /**
     * Named SharedPreferences that also hold objects, stored as their class name and JSON.
     */
    public static class PrefsHelper {
        private final SharedPreferences prefs;
        /**
         * When true, writes go through commit, which blocks until the write is done; when false,
         * they go through apply, which returns at once and writes in the background.
         */
        private final boolean commit;

        public PrefsHelper(Context context, String name, int mode, boolean commit) {
            appContext = context.getApplicationContext();
            prefs = context.getSharedPreferences(name, mode);
            this.commit = commit;
        }

        /**
         * Stores the class name, a newline, then the JSON; Gson escapes line breaks inside
         * strings, so the first newline always ends the class name.
         */
        public void put(String key, Object value) {
            SharedPreferences.Editor editor = prefs.edit()
                    .putString(key, value.getClass().getName() + "\n" + new Gson().toJson(value));
            if (commit) {
                editor.commit();
            } else {
                editor.apply();
            }
        }

        /**
         * Rebuilds what put stored: the text before the first newline names the class in getName's
         * form, with $ for nested classes, which Class.forName accepts, and the rest is its JSON.
         * A missing key or a class that no longer loads gives null, and callers cast the result.
         */
        public Object get(String key) {
            String stored = prefs.getString(key, null);
            if (stored == null) {
                return null;
            }
            int split = stored.indexOf('\n');
            try {
                return new Gson().fromJson(stored.substring(split + 1), Class.forName(stored.substring(0, split)));
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
    }

    public static class ScreenMetrics {
        private final DisplayMetrics metrics;

        public ScreenMetrics(Activity activity) {
            metrics = activity.getResources().getDisplayMetrics();
        }

        public int getScreenWidth() {
            return metrics.widthPixels;
        }

        public int getScreenHeight() {
            return metrics.heightPixels;
        }
    }

    /**
     * Loads each image of an article's HTML and shows it in the TextView once it has arrived.
     */
    public static class HtmlImageGetter implements Html.ImageGetter {
        private final TextView textView;
        private final Context context;

        public HtmlImageGetter(TextView textView, Context context) {
            this.textView = textView;
            this.context = context;
        }

        @Override
        public Drawable getDrawable(String source) {
            final LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(context).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // Level 1 gets the bitmap, the bounds take its pixel size, and switching to
                    // level 1 makes it draw; setting the same text again makes the TextView lay
                    // out around the new size.
                    drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    drawable.setLevel(1);
                    textView.setText(textView.getText());
                }
            });
            return drawable;
        }
    }

    /**
     * An answer of the API: {"code":200,"msg":"…","data":…}.
     */
    public static class JsonResponse {
        private final String body;
        private final JsonObject json;

        public JsonResponse(String body) {
            this.body = body;
            // Parsed once here so that code and msg are cheap to read; parse decodes the whole
            // body again into the bean. A body that isn't a JSON object throws here.
            json = JsonParser.parseString(body).getAsJsonObject();
        }

        public int getCode() {
            // A missing code gives 0, never 200, so callers treat it as a failure; a numeric
            // string such as "200" also reads as 200.
            return json.has("code") ? json.get("code").getAsInt() : 0;
        }

        public String getMessage() {
            return json.has("msg") ? json.get("msg").getAsString() : "";
        }

        public <T> T parse(Class<T> beanClass) {
            return new Gson().fromJson(body, beanClass);
        }
    }

    /**
     * Turns the API's times in seconds into text.
     */
    public static class DateFormatter {

        public String getTime() {
            return pattern("yyyy-MM-dd HH:mm:ss", new Date());
        }

        /**
         * seconds is a decimal string: "90" becomes 90000 ms after the epoch and is shown in the
         * device's time zone. Text that isn't a number throws NumberFormatException.
         */
        public String format(String seconds) {
            return pattern("yyyy-MM-dd HH:mm:ss", new Date(Long.parseLong(seconds) * 1000));
        }

        public String getMonth() {
            // There is no leading zero, so the third month gives "3月"; likewise getDay gives "5"
            // for the fifth.
            return pattern("M月", new Date());
        }

        public String getDay() {
            return pattern("d", new Date());
        }

        public String getWeek() {
            return pattern("EEEE", new Date());
        }

        /**
         * A new SimpleDateFormat per call, since that class keeps mutable state; Locale.CHINA
         * makes EEEE a Chinese weekday name.
         */
        private String pattern(String pattern, Date date) {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        }
    }

    /**
     * Builds an AlertDialog with a content layout, or with an icon, title, message and buttons.
     */
    public static class DialogBuilder {
        private final Context context;
        private AlertDialog.Builder builder;
        private View view;

        public DialogBuilder(Context context) {
            this.context = context;
            builder = new AlertDialog.Builder(context);
        }

        /**
         * icon and theme 0 and a null title are left out; width and height are the window's
         * layout sizes, 0 for wrap content.
         */
        public AlertDialog create(int icon, String title, boolean cancelable, int width, int height, int theme, int layout) {
            // A themed builder replaces the current one and drops anything set on it earlier, so
            // call create on a fresh DialogBuilder.
            if (theme != 0) {
                builder = new AlertDialog.Builder(context, theme);
            }
            view = LayoutInflater.from(context).inflate(layout, null);
            if (icon != 0) {
                builder.setIcon(icon);
            }
            if (title != null) {
                builder.setTitle(title);
            }
            AlertDialog dialog = builder.setView(view).setCancelable(cancelable).create();
            // Sizes apply to the created dialog's window: 0 maps to WRAP_CONTENT and any other
            // value is taken as pixels, so 600 gives a width of 600 pixels.
            dialog.getWindow().setLayout(width == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : width,
                    height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : height);
            return dialog;
        }

        public View getView() {
            return view;
        }

        /**
         * The first of buttons closes the dialog.
         */
        public DialogBuilder setContent(int icon, String title, String message, String[] buttons) {
            // Needs at least one entry; buttons[0] gets a null listener, and the dialog closes by
            // itself when any of its buttons is pressed.
            builder.setIcon(icon).setTitle(title).setMessage(message).setNegativeButton(buttons[0], null);
            return this;
        }

        public DialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public AlertDialog show() {
            return builder.show();
        }
    }

    /**
     * A form POST of the given parameters.
     */
    public static class ApiRequest {
        private final String url;
        private final Map<String, String> params;

        public ApiRequest(String url, Map<String, String> params) {
            this.url = url;
            this.params = params;
        }

        public void execute(StringCallback callback) {
            // Each map entry becomes one form field of the POST, and the answer or failure reaches
            // the given callback.
            OkGo.<String>post(url).params(params).execute(callback);
        }
    }

    /**
     * Sends a failed request again a second later, at most three times in a row. stop() drops the
     * try that waits and any later one, for a screen or view that is gone.
     */
    public static class Retry {
        private static final int TRIES = 3;
        /**
         * Bound to the main looper, so resent requests run on the main thread whichever thread
         * called again.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private int failures;
        private boolean stopped;

        public void again(Runnable request) {
            // Post-increment: calls that find failures at 0, 1 and 2 each post the request one
            // second later, and the fourth finds 3 and drops it. A stopped Retry neither counts
            // nor posts.
            if (!stopped && failures++ < TRIES) {
                handler.postDelayed(request, 1000);
            }
        }

        /** An answer was used: the next failure has all its tries again. */
        public void reset() {
            failures = 0;
        }

        public void stop() {
            stopped = true;
            // Clears only this Retry's own handler, so pending tries of other screens stay;
            // nothing clears stopped, so a stopped Retry stays stopped.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
