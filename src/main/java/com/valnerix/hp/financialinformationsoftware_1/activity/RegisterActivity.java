/*
 * Registers a user by phone number, password and an SMS code. A tap on the code label checks the
 * phone number and asks the backend to send a code; on success a Handler runs a once-per-second
 * countdown on that label. A tap on the submit button strips whitespace from the inputs, checks
 * them in a fixed order and posts the registration, then closes the screen on a 200 reply. The
 * countdown state lives in a static counter and in messages queued on smsHandler. onStart and
 * onDestroy reset that state or remove pending messages.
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

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 注册页面
 */

public class RegisterActivity extends AppCompatActivity {

    @BindView(R.id.zc_ac_back)
    ImageView zcAcBack;
    @BindView(R.id.zc_user)
    EditText zcUser;
    @BindView(R.id.zc_paw)
    EditText zcPaw;
    @BindView(R.id.zc_edit_yzm)
    EditText zcEditYzm;
    @BindView(R.id.zc_text_yzm)
    TextView zcTextYzm;
    @BindView(R.id.zc_btn)
    Button zcBtn;
    /**
     * Static, so the value is shared by every instance of this activity. It is also reset in
     * onStart, in message 2 and when the countdown ends.
     */
    private static int smsCountdown = 60;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
    }


    @Override
    public void onStart() {
        // A label other than the idle text means a countdown was showing. Queuing message 2
        // restores the idle label, and it also removes pending ticks when the handler runs it. The
        // null check covers a call made before the views are bound.
        if (zcTextYzm != null && !zcTextYzm.getText().toString().equals("发送验证码")) {
            smsHandler.sendEmptyMessage(2);
        }
        smsCountdown=60;
        super.onStart();
    }

    @OnClick({R.id.zc_text_yzm, R.id.zc_ac_back, R.id.zc_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zc_text_yzm:
                sendVerificationCode();
                break;
            case R.id.zc_ac_back:
                this.finish();
                break;
            case R.id.zc_btn:
                submitRegister();
                break;
        }
    }
    private void submitRegister() {
        // All whitespace is removed, not just the ends, and the cleaned text is written back so
        // the user sees what is sent. For example, " 138 1234 5678 " becomes "13812345678".
        String userString = zcUser.getText().toString().replaceAll("\\s", "");
        String paw = zcPaw.getText().toString().replaceAll("\\s", "");
        String user_yzm = zcEditYzm.getText().toString().replaceAll("\\s", "");
        zcUser.setText(userString);
        zcPaw.setText(paw);
        zcEditYzm.setText(user_yzm);
        // Checks run in this order, and only the first failure is shown: empty account, bad phone
        // format, password shorter than 6, then a code that is not exactly 6 characters long.
        if (userString.length() != 0) {
            if (isValidPhone(userString)) {
                if (paw.length() >= 6) {
                    if (user_yzm.length() == 6) {
                        register(userString, paw, user_yzm);
                    } else {
                        AppUtils.showToast(this, "验证码填写错误");
                    }
                } else {
                    AppUtils.showToast(this, "密码最少6位");
                }
            } else {
                AppUtils.showToast(this, "无效的手机格式");
            }
        } else {
            AppUtils.showToast(this, "请填写账号");
        }
    }
    /**
     * Posts the form asynchronously. Only a body code of 200 closes the screen; any other code
     * shows the server's message and leaves the form as it is.
     */
    private void register(String userString, String paw, String yzm) {

        OkGo.<String>post("https://backend.example/api/public/")
                .params("service", "App.User_User.Register")
                .params("phone", userString)
                .params("pwd", paw)
                .params("type", "YOUR_APP_TYPE")
                .params("code", yzm)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AppUtils.JsonResponse jsonResponse = new AppUtils.JsonResponse(response.body());
                if (jsonResponse.getCode() == 200) {
                    AppUtils.showToast(RegisterActivity.this, "注册成功");
                    RegisterActivity.this.finish();
                } else {
                    AppUtils.showToast(RegisterActivity.this, jsonResponse.getMessage());
                }

            }

            @Override
            public void onError(Response<String> response) {
                // Called for transport-level failures, as opposed to a non-200 code in a body that
                // did arrive.
                AppUtils.showToast(RegisterActivity.this, "网路异常,请检查您的网络.");
            }
        });
    }


    @SuppressLint("HandlerLeak")
    private Handler smsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (zcTextYzm != null) {
                        zcTextYzm.setTextColor(getResources().getColor(R.color.color_s));
                        // The value is shown first and then decremented. Starting from 60, the
                        // label reads 60 down to 1; after the "1" tick the counter is 0, so
                        // message 2 is sent at once instead of another delayed tick.
                        zcTextYzm.setText(smsCountdown-- + "秒后可发送");
                        // The label stays disabled while counting, so no new code can be requested
                        // until message 2 re-enables it.
                        zcTextYzm.setEnabled(false);

                        if (smsCountdown <= 0) {
                            smsHandler.sendEmptyMessage(2);
                        } else {
                            smsHandler.sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                    break;
                case 2:
                    if (zcTextYzm != null) {
                        zcTextYzm.setTextColor(getResources().getColor(R.color.color_u));
                        zcTextYzm.setText("发送验证码");
                        zcTextYzm.setEnabled(true);
                        smsCountdown = 60;
                        // Removes any tick already queued, so an early reset from onStart cannot
                        // be followed by a stray countdown step.
                        smsHandler.removeMessages(1);
                    }
                    break;
            }
        }
    };

    /**
     * Checks only the phone number, since the code request needs no password.
     */
    public void sendVerificationCode() {
        String userString = zcUser.getText().toString().replaceAll("\\s", "");
        zcUser.setText(userString);
        if (userString.length() != 0) {
            if (isValidPhone(userString)) {
                requestVerificationCode(userString);
            } else {
                AppUtils.showToast(this, "无效的手机号码");
            }
        } else {
            AppUtils.showToast(this, "请填写账号");
        }
    }

    private void requestVerificationCode(String userString) {
        Map<String, String> formParams = new HashMap<>();
        formParams.put("service", "App.User_User.Sms");
        formParams.put("phone", userString);
        formParams.put("type", "YOUR_APP_TYPE");
        formParams.put("forgetPwd", "");
        OkGo.<String>post("https://backend.example/api/public/").params(formParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AppUtils.JsonResponse jsonResponse = new AppUtils.JsonResponse(response.body());
                if (jsonResponse.getCode() == 200) {
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves the label clickable.
                    smsHandler.sendEmptyMessage(1);
                } else {
                    AppUtils.showToast(RegisterActivity.this, jsonResponse.getMessage());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AppUtils.showToast(RegisterActivity.this, "网路异常,请稍后再进行注册");
            }
        });
    }

    public static boolean isValidPhone(String phone) {
        // Pattern.matches needs the whole string to match, which means exactly 11 digits with a
        // leading 1. For example, "13812345678" matches, while "1381234567" (10 digits) and
        // "23812345678" do not.
        String telRegex = "(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}";//以1开头的11位手机号
        return Pattern.matches(telRegex, phone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pending ticks are removed so that no delayed message updates the views of a destroyed
        // activity.
        smsHandler.removeMessages(1);
        smsHandler.removeMessages(2);
    }
}
