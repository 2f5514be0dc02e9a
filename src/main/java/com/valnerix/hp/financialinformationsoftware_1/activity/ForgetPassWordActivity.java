/*
 * Resets a password by phone: the user enters a number, requests an SMS code, then submits the
 * code with a new password. Both actions first check the number with isValidPhone. A successful
 * SMS request starts a countdown in countdownHandler that disables the send view and relabels it
 * every second. At zero it restores "发送验证码". onStart resumes a countdown that was showing when the
 * activity stopped, and onDestroy drops the pending tick.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetPassWordActivity extends AppCompatActivity {

    @BindView(R.id.wjmi_ac_back) // 返回箭头
            ImageView wjmiAcBack;
    @BindView(R.id.wjmi_user) // 输入手机框
            EditText wjmiUser;
    @BindView(R.id.wjmi_edit_yzm) // 输入验证码框
            EditText wjmiEditYzm;
    @BindView(R.id.wjmi_text_yzm) // 发送验证码
            TextView wjmiTextYzm;
    @BindView(R.id.wjmi_paw) // 新密码
            EditText wjmiPaw;
    @BindView(R.id.wjmi_btn) // 确认修改
            Button wjmiBtn;

    /**
     * Static, so the count is shared by all instances of this activity and keeps its value across
     * them; onStart and message 2 put it back to 60 when no countdown is running.
     */
    private static int countdownSeconds = 60; // 设置发送验证码延时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass_word);

        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        // 发送验证码按钮处于倒计时状态时 继续倒计时
        if (wjmiTextYzm != null && !wjmiTextYzm.getText().toString().equals("发送验证码")) {
            countdownHandler.removeMessages(1);
            countdownHandler.sendEmptyMessage(1);
        } else {
            // No countdown running, so the next one starts from the full 60.
            countdownSeconds = 60;
        }
        super.onStart();
    }

    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {
        // Message 1 is one countdown tick and message 2 ends the countdown; both skip the view
        // work when the view field is null.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (wjmiTextYzm != null) {
                        wjmiTextYzm.setTextColor(getResources().getColor(R.color.color_s));
                        // Post-decrement shows the value before lowering it: the first tick shows
                        // "60秒后可发送" and leaves 59; the tick showing 1 leaves 0 and ends the chain.
                        wjmiTextYzm.setText(countdownSeconds-- + "秒后可发送");
                        wjmiTextYzm.setEnabled(false);
                        if (countdownSeconds <= 0) {
                            // Sent with no delay, so the label returns to "发送验证码" right after the
                            // tick that showed 1.
                            countdownHandler.sendEmptyMessage(2);
                        } else {
                            // Each tick schedules the next one 1000 ms later; the chain runs only
                            // while every tick reschedules.
                            countdownHandler.sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                    break;
                case 2:
                    if (wjmiTextYzm != null) {
                        wjmiTextYzm.setTextColor(getResources().getColor(R.color.color_u));
                        wjmiTextYzm.setText("发送验证码");
                        wjmiTextYzm.setEnabled(true);
                        countdownSeconds = 60;

                        // Drops any tick still queued so it cannot restart the countdown after the
                        // reset.
                        countdownHandler.removeMessages(1);
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.wjmi_ac_back, R.id.wjmi_btn, R.id.wjmi_text_yzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wjmi_ac_back:
                finish();
                break;
            case R.id.wjmi_btn: // 确认修改
                resetPassword();
                break;
            case R.id.wjmi_text_yzm: // 发送验证码
                requestSmsCode();
                break;
        }
    }

    // 修改密码
    private void resetPassword() {
        // All whitespace is stripped, so spaces typed inside the number, password or code are
        // dropped before checking and sending.
        final String user = wjmiUser.getText().toString().replaceAll("\\s", "");
        String paw = wjmiPaw.getText().toString().replaceAll("\\s", "");
        String yzm = wjmiEditYzm.getText().toString().replaceAll("\\s", "");

        // Checks run in order: empty account, phone format, password of at least 6 characters,
        // then a code of exactly 6. The first failure shows its toast and no request is sent.
        if (user.length() == 0) {
            AppUtils.showToast(this, "请填写账号");
        } else if (isValidPhone(user)) {
            if (paw.length() >= 6) {
                if (yzm.length() == 6) {
                    OkGo.<String>post("https://service.example/api/public/")
                            .params("service", "App.User_User.Forget_pwd")
                            .params("type", "hp0014")
                            .params("phone",user)
                            .params("code", yzm)
                            .params("pwd", paw)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    AppUtils.JsonResponse jr = new AppUtils.JsonResponse(response.body());
                                    if (jr.getCode() == 200) {
                                        AppUtils.showToast(ForgetPassWordActivity.this, "修改密码成功");
                                        finish();
                                    } else {
                                        // On a non-200 code the server's own message is shown and
                                        // the screen stays open.
                                        AppUtils.showToast(ForgetPassWordActivity.this, jr.getMessage()); // 提示返回的信息
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    AppUtils.showToast(ForgetPassWordActivity.this, "网路连接异常，请检查您的网络");
                                }
                            });
                } else {
                    AppUtils.showToast(this, "验证码填写错误");
                }
            } else {
                AppUtils.showToast(this, "密码最少6位");
            }
        } else {
            AppUtils.showToast(this, "无效的手机格式");
        }
    }


    /**
     * 请求验证码
     */
    public void requestSmsCode() {
        String user = wjmiUser.getText().toString().replaceAll("\\s", "");
        if (user.length() == 0) {
            AppUtils.showToast(this, "请填写账号");
        } else if (isValidPhone(user)) {
            sendSms(user);
        } else {
            AppUtils.showToast(this, "无效的手机号码");
        }
    }

    /**
     * 发送短信
     *
     * @param phone 手机号码
     */
    private void sendSms(String phone) {
        // This request goes to a different base path than resetPassword.
        OkGo.<String>post("https://service.example/api/")
                .params("service", "App.User_User.Sms")
                .params("phone", phone)
                .params("type", "hp0014")
                .params("forgetPwd","1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        AppUtils.JsonResponse jr = new AppUtils.JsonResponse(response.body());
                        if (jr.getCode() == 200) {
                            // The countdown starts only after the server reports success, so a
                            // failed request leaves the send view enabled for another try.
                            countdownHandler.sendEmptyMessage(1); // 发送计时
                        } else {
                            AppUtils.showToast(ForgetPassWordActivity.this, jr.getMessage()); // 提示返回的信息
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        AppUtils.log("网络连接异常");
                        AppUtils.showToast(ForgetPassWordActivity.this, "网路连接异常，请检查您的网络");
                    }
                });
    }

    /**
     * 判断是否是正确手机号码的正则表达式
     */
    public static boolean isValidPhone(String phone) {
        // matches() must cover the whole string: 11 digits starting with 1, so 10- or 12-digit
        // input fails.
        String str = "(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending tick so the handler no longer updates the view after destruction;
        // the static count keeps its current value.
        countdownHandler.removeMessages(1); // 取消倒计时
        super.onDestroy();
    }
}
