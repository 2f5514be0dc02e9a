/*
 * Drives the account screens end to end under Robolectric through AppHarness helpers: login
 * checks, registration with its send-code countdown, password reset, logout, the personal
 * information screen, login-gated entries and the simple info pages. Checks the app makes on the
 * spot are asserted right after a click, while answers from server are awaited with waitUntil. The
 * countdown is moved with idleFor on the main looper, not in real time. Static state such as
 * MyFragment.loggedIn and MainActivity.userPrefs carries across steps, and each test registers its
 * own phone number so that no two tests share an account.
 */
package com.valnerix.hp.financialinformationsoftware_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valnerix.hp.financialinformationsoftware_1.activity.AboutUsActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.FeedbackActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.ForgetPassWordActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.HistoriesActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.MainActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.MyMessageActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.PersonalInformationActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.RegisterActivity;
import com.valnerix.hp.financialinformationsoftware_1.bean.UserBean;
import com.valnerix.hp.financialinformationsoftware_1.fragment.MyFragment;
import com.zhongggold.hp.financialinformationsoftware.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

public class AccountTest extends AppHarness {

    @Test
    public void loginChecksInputAndShowsTheUser() throws Exception {
        register("13800000001", "secret1");
        MainActivity activity = launch();
        AlertDialog dialog = loginDialog(activity);
        View form = dialog.getWindow().getDecorView();
        View login = form.findViewById(R.id.login_btn);

        // These checks are reported on the spot and in order: an empty account, then the phone
        // format, then the password length.
        click(login);
        assertEquals("请填写账号", toast());
        type(form, R.id.login_user, "2380000000");
        click(login);
        assertEquals("无效的手机格式", toast());
        type(form, R.id.login_user, "13800000001");
        type(form, R.id.login_paw, "12345");
        click(login);
        assertEquals("密码最少6位", toast());
        type(form, R.id.login_paw, "wrong12");
        click(login);
        // A well-formed but wrong password goes to the server, and the dialog must stay open after
        // the refusal.
        waitUntil(() -> "账号或密码错误".equals(toast()));
        assertTrue(dialog.isShowing());

        type(form, R.id.login_paw, "secret1");
        click(login);
        waitUntil(() -> "登录成功!".equals(toast()));
        assertFalse(dialog.isShowing());
        // The header shows 用户 plus the phone's last four digits, as with 0005 in the personal
        // information test.
        assertEquals("用户0001", text(activity.getWindow().getDecorView(), R.id.my_login));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.my_hint).getVisibility());
        // The logged-in user is also kept in userPrefs and is read back through PrefsHelper.get.
        assertEquals("13800000001", ((UserBean.DataBean) MainActivity.userPrefs.get("user")).getPhone());

        AlertDialog again = loginDialog(activity);
        // login_back closes this second dialog without sending a request.
        click(again.findViewById(R.id.login_back));
        assertFalse(again.isShowing());

        // an answer that comes after the screen was closed still logs in
        MyFragment.loggedIn = false;
        // A separate controller lets the test destroy this MainActivity while its login request is
        // still out.
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        View late = loginDialog(closed.get()).getWindow().getDecorView();
        type(late, R.id.login_user, "13800000001");
        type(late, R.id.login_paw, "secret1");
        // performClick returns true only when a click listener ran, which shows the request was
        // sent.
        assertTrue(late.findViewById(R.id.login_btn).performClick());
        closed.pause().stop().destroy();
        waitUntil(() -> MyFragment.loggedIn);
    }

    private static RegisterActivity openRegister(MainActivity activity) {
        click(loginDialog(activity).findViewById(R.id.login_zc));
        return next(activity);
    }

    @Test
    public void registerSendsCodeCountsDownAndRegisters() {
        MainActivity activity = launch();
        RegisterActivity register = openRegister(activity);
        View form = register.getWindow().getDecorView();
        TextView send = register.findViewById(R.id.zc_text_yzm);

        // The register form words its phone error differently from the login dialog.
        type(form, R.id.zc_user, "2380000000");
        click(send);
        assertEquals("无效的手机号码", toast());
        type(form, R.id.zc_user, "13800000002");
        click(send);
        // Sending starts a countdown at 60 and disables the control until it ends.
        waitUntil(() -> "60秒后可发送".equals(send.getText().toString()));
        assertFalse(send.isEnabled());
        // One second of looper time moves the text to 59; another 60 seconds runs the countdown
        // out and restores the original text and the enabled state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒后可发送", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("发送验证码", send.getText().toString());
        assertTrue(send.isEnabled());

        type(form, R.id.zc_paw, "secret2");
        // A three-digit code is refused on the spot, so the toast is read without waiting.
        type(form, R.id.zc_edit_yzm, "123");
        click(register.findViewById(R.id.zc_btn));
        assertEquals("验证码填写错误", toast());
        String code = server.lastCode("13800000002");
        // Picks a six-digit code that surely differs from the one sent, so that this time the
        // server is the one to refuse it.
        type(form, R.id.zc_edit_yzm, code.equals("000000") ? "111111" : "000000");
        click(register.findViewById(R.id.zc_btn));
        waitUntil(() -> "验证码错误".equals(toast()));
        type(form, R.id.zc_edit_yzm, code);
        click(register.findViewById(R.id.zc_btn));
        waitUntil(() -> "注册成功".equals(toast()));
        // Success closes the register screen.
        assertTrue(register.isFinishing());

        RegisterActivity twice = openRegister(activity);
        type(twice.getWindow().getDecorView(), R.id.zc_user, "13800000002");
        type(twice.getWindow().getDecorView(), R.id.zc_paw, "secret2");
        click(twice.findViewById(R.id.zc_text_yzm));
        // Waiting for the disabled control makes sure a fresh code was sent before lastCode is
        // read.
        waitUntil(() -> !twice.findViewById(R.id.zc_text_yzm).isEnabled());
        type(twice.getWindow().getDecorView(), R.id.zc_edit_yzm, server.lastCode("13800000002"));
        click(twice.findViewById(R.id.zc_btn));
        // Registering the same number again is refused by the server.
        waitUntil(() -> "该手机号已注册".equals(toast()));
    }

    @Test
    public void forgottenPasswordIsResetAndLogsIn() throws Exception {
        register("13800000003", "secret3");
        MainActivity activity = launch();
        click(loginDialog(activity).findViewById(R.id.login_wjmm));
        ForgetPassWordActivity reset = next(activity);
        View form = reset.getWindow().getDecorView();
        TextView send = reset.findViewById(R.id.wjmi_text_yzm);

        // An unregistered number still gets a code; the refusal comes only when the reset is
        // submitted.
        type(form, R.id.wjmi_user, "13800000009");
        click(send);
        waitUntil(() -> !send.isEnabled());
        type(form, R.id.wjmi_edit_yzm, server.lastCode("13800000009"));
        type(form, R.id.wjmi_paw, "newpass");
        click(reset.findViewById(R.id.wjmi_btn));
        waitUntil(() -> "该手机号未注册".equals(toast()));

        type(form, R.id.wjmi_user, "13800000003");
        // The first countdown is still running; idling 60 seconds ends it so that the send control
        // works again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        click(send);
        // The restarted countdown shows that a new code went out for the registered number.
        waitUntil(() -> "60秒后可发送".equals(send.getText().toString()));
        type(form, R.id.wjmi_edit_yzm, server.lastCode("13800000003"));
        click(reset.findViewById(R.id.wjmi_btn));
        waitUntil(() -> "修改密码成功".equals(toast()));
        assertTrue(reset.isFinishing());

        // Logging in with the new password shows that the reset took effect on the server.
        logIn(activity, "13800000003", "newpass");
    }

    @Test
    public void logoutAsksThenShowsTheLoggedOutHeader() throws Exception {
        register("13800000004", "secret4");
        MainActivity activity = launch();
        logIn(activity, "13800000004", "secret4");

        click(activity.findViewById(R.id.my_exit));
        // Logout asks first: the negative button keeps the session and the positive one logs out.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("委婉提示", shadowOf(dialog).getTitle().toString());
        assertEquals("真的要离线吗?", shadowOf(dialog).getMessage().toString());
        assertEquals("还有留恋", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("残忍注销", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("注销成功", toast());
        // The header returns to its logged-out text.
        assertEquals("登录注册", text(activity.getWindow().getDecorView(), R.id.my_login));

        click(activity.findViewById(R.id.my_exit));
        // Once logged out, the same control answers with this toast.
        assertEquals("暂未登录", toast());
    }

    @Test
    public void personalInformationKeepsWhatWasTyped() throws Exception {
        register("13800000005", "secret5");
        MainActivity activity = launch();
        showTab(activity, "个人");
        // Before login, the avatar refuses to open the personal screen.
        click(activity.findViewById(R.id.my_head));
        assertEquals("请先登录", toast());
        logIn(activity, "13800000005", "secret5");

        // After login, the name in the header opens it, filled from the stored user.
        click(activity.findViewById(R.id.my_login));
        PersonalInformationActivity info = next(activity);
        assertEquals("用户0005", text(info.getWindow().getDecorView(), R.id.gr_name));
        assertEquals("13800000005", text(info.getWindow().getDecorView(), R.id.gr_phone));
        type(info.getWindow().getDecorView(), R.id.gr_sex, "男");
        // Saving writes the form into the user kept in userPrefs.
        click(info.findViewById(R.id.gr_btn));
        assertEquals("保存成功", toast());
        click(info.findViewById(R.id.id_break));
        assertTrue(info.isFinishing());

        click(activity.findViewById(R.id.my_head));
        PersonalInformationActivity again = next(activity);
        // Opening the screen again from the avatar rereads the store, so the saved value appears.
        assertEquals("男", text(again.getWindow().getDecorView(), R.id.gr_sex));
    }

    @Test
    public void messagesAndHistoryNeedLogin() throws Exception {
        register("13800000006", "secret6");
        MainActivity activity = launch();
        showTab(activity, "个人");
        // Both entries give a toast instead of opening while nobody is logged in.
        click(activity.findViewById(R.id.my_message));
        assertEquals("请先登录", toast());
        click(activity.findViewById(R.id.my_history));
        assertEquals("请先登录", toast());

        logIn(activity, "13800000006", "secret6");
        // After login each one opens its own screen, and that screen's back image finishes it.
        click(activity.findViewById(R.id.my_message));
        MyMessageActivity messages = next(activity);
        click(messages.findViewById(R.id.id_break));
        assertTrue(messages.isFinishing());
        click(activity.findViewById(R.id.my_history));
        HistoriesActivity history = next(activity);
        click(history.findViewById(R.id.id_break));
        assertTrue(history.isFinishing());
    }

    @Test
    public void feedbackAboutUsAndNotices() {
        MainActivity activity = launch();
        showTab(activity, "个人");
        click(activity.findViewById(R.id.my_feedback));
        FeedbackActivity feedback = next(activity);
        // Three characters fall under the five-character minimum, so the screen stays open.
        type(feedback.getWindow().getDecorView(), R.id.message_et, "很好用");
        click(feedback.findViewById(R.id.sub_btn));
        assertEquals("意见不少于5个字", toast());
        assertFalse(feedback.isFinishing());
        // Six characters pass, the submission shows a toast and the screen closes.
        type(feedback.getWindow().getDecorView(), R.id.message_et, "界面清楚好用");
        click(feedback.findViewById(R.id.sub_btn));
        assertEquals("提交意见成功!", toast());
        assertTrue(feedback.isFinishing());

        click(activity.findViewById(R.id.my_about_us));
        AboutUsActivity about = next(activity);
        assertTrue(shows(about.getWindow().getDecorView(), "财经资讯"));
        click(about.findViewById(R.id.id_break));
        assertTrue(about.isFinishing());

        // The version check and cache clearing each answer with a fixed toast.
        click(activity.findViewById(R.id.my_version_updating));
        assertEquals("目前已是最新版本", toast());
        click(activity.findViewById(R.id.my_clear_cache));
        assertEquals("清除缓存完成", toast());
    }
}
