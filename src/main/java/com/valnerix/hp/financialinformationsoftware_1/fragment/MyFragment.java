/*
 * Shows the account header of the profile screen and routes its menu taps, gating most of them on
 * a static login flag. A login dialog checks phone and password locally, then posts them to a
 * remote service. On a 200 reply the user object is stored in the shared userPrefs map under
 * "user" and loggedIn is set, and onStart reads both each time the fragment starts to refill the
 * header. Logout clears the flag and resets the header. View fields are filled by ButterKnife in
 * onCreateView and become null after onDestroyView unbinds, so code that runs late must check
 * them.
 */
package com.valnerix.hp.financialinformationsoftware_1.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.hp.financialinformationsoftware_1.activity.AboutUsActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.FeedbackActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.ForgetPassWordActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.HistoriesActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.MyFavoriteActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.MyMessageActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.PersonalInformationActivity;
import com.valnerix.hp.financialinformationsoftware_1.activity.RegisterActivity;
import com.valnerix.hp.financialinformationsoftware_1.bean.UserBean;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils.DialogBuilder;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils.JsonResponse;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import static com.valnerix.hp.financialinformationsoftware_1.activity.MainActivity.userPrefs;
import static com.valnerix.hp.financialinformationsoftware_1.util.AppUtils.currentActivity;
import static com.valnerix.hp.financialinformationsoftware_1.util.AppUtils.showToast;

public class MyFragment extends Fragment {

    @BindView(R.id.my_login)
    TextView myLogin;
    @BindView(R.id.my_head)
    RoundedImageView myHead;
    @BindView(R.id.my_hint)
    TextView myHint;
    Unbinder unbinder;
    private Activity activity;
    /**
     * Static, so it is shared by all instances and outlives a recreated fragment; it is the flag
     * every menu gate in this class checks, set by a successful login and cleared by logout.
     */
    public static boolean loggedIn = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Binding fills myLogin, myHead and myHint and wires the click targets; the Unbinder is
        // kept so onDestroyView can undo it.
        unbinder = ButterKnife.bind(this, view);
        // The host activity is cached for intents, dialogs, Glide and toasts; onViewCreated and
        // the later callbacks rely on it being set here first.
        activity = getActivity();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from another screen after login refreshes the
        // header. The instanceof test also rejects a missing entry, since null is never an
        // instance, and leaves the header as laid out.
        if (loggedIn) {
            if (userPrefs.get("user") instanceof UserBean.DataBean){
                UserBean.DataBean dataBean = (UserBean.DataBean) userPrefs.get("user");
                myLogin.setText(dataBean.getUser_user());
                myHint.setVisibility(View.INVISIBLE);
                // A null image URL falls back to the bundled head drawable; a non-null one is
                // loaded by Glide, which ties the load to the activity's lifecycle.
                String img = (String) dataBean.getImg();
                if (img != null)
                    Glide.with(activity).load(img).into(myHead);
                else
                    myHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_head));
            }

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pan mode moves the window content instead of resizing it when the soft keyboard appears.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Stores this fragment's activity in the shared AppUtils field, overwriting whatever
        // screen set it before.
        currentActivity = activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes the click listeners; network callbacks that
        // arrive afterwards see myLogin as null.
        unbinder.unbind();
    }

    /**
     * Both login texts open the profile when logged in and the login dialog otherwise. Message,
     * favorites, history and head taps need login and only toast without it. Feedback and about-us
     * open without login, and the version and cache entries only show a toast.
     */
    @OnClick({R.id.my_login, R.id.my_set, R.id.my_collect, R.id.my_feedback,
            R.id.my_message, R.id.my_history, R.id.my_version_updating, R.id.my_about_us,
            R.id.my_clear_cache, R.id.my_exit, R.id.my_head, R.id.my_login_return})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.my_login:
            case R.id.my_login_return: {
                if (loggedIn) {
                    intent = new Intent(activity, PersonalInformationActivity.class);
                    startActivity(intent);
                } else {
                    showLoginDialog();
                }
            }
            break;
            // The settings entry opens the login dialog whatever the login state.
            case R.id.my_set: {
                showLoginDialog();
            }
            break;
            case R.id.my_message: {
                if (loggedIn) {
                    intent = new Intent(activity, MyMessageActivity.class);
                    startActivity(intent);
                } else showToast("请先登录");
            }
            break;
            case R.id.my_feedback: {
                intent = new Intent(activity, FeedbackActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.my_collect: {
                if (loggedIn) {
                    intent = new Intent(activity, MyFavoriteActivity.class);
                    startActivity(intent);
                } else
                    showToast("请先登录");
            }
            break;
            case R.id.my_history: {
                if (loggedIn) {
                    intent = new Intent(activity, HistoriesActivity.class);
                    startActivity(intent);
                } else
                    showToast("请先登录");
            }
            break;
            case R.id.my_version_updating: {
                showToast("目前已是最新版本");
            }
            break;
            case R.id.my_about_us: {
                intent = new Intent(activity, AboutUsActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.my_clear_cache: {
                showToast("清除缓存完成");
            }
            break;
            // Logging out asks for confirmation first; without a login this only toasts.
            case R.id.my_exit: {
                if (loggedIn) {
                    showLogoutDialog();
                } else {
                    showToast(activity, "暂未登录");
                }
            }
            break;
            case R.id.my_head: {
                if (loggedIn) startActivity(new Intent(activity, PersonalInformationActivity.class));
                else showToast("请先登录");
            }
            break;
        }
    }

    /**
     * Builds the dialog from the item_login layout. The login views are looked up in the view the
     * builder holds after create.
     */
    private void showLoginDialog() {
        DialogBuilder builder = new DialogBuilder(activity);
        AlertDialog dialog = builder.create(0, null, false, WindowManager.LayoutParams.MATCH_PARENT, 0, 0, R.layout.item_login);
        View view = builder.getView();
        ImageView loginBack = view.findViewById(R.id.login_back);
        EditText loginUser = view.findViewById(R.id.login_user);
        EditText loginPaw = view.findViewById(R.id.login_paw);
        TextView loginZc = view.findViewById(R.id.login_zc);
        TextView loginWjmm = view.findViewById(R.id.login_wjmm);
        Button loginBtn = view.findViewById(R.id.login_btn);
        loginZc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, RegisterActivity.class));
            }
        });
        loginWjmm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, ForgetPassWordActivity.class));
            }
        });
        // The button does not close the dialog itself; only a successful reply with the view still
        // bound dismisses it, so a rejected attempt leaves the fields for another try.
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAndLogin(loginUser, loginPaw, dialog);
            }
        });

        // The back arrow only dismisses; nothing entered is kept.
        loginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Whitespace anywhere is stripped from both fields first, so "138 1234 5678" is checked as
     * "13812345678". The checks run in order and stop at the first failure with a toast: empty
     * account, phone pattern, then a password shorter than 6 characters ("ab c12" becomes "abc12",
     * length 5, and fails). The request is sent only when all of them pass.
     */
    public void checkAndLogin(EditText loginUser, EditText loginPaw, AlertDialog dialog) {
        String phone = loginUser.getText().toString().replaceAll("\\s", "");
        String password = loginPaw.getText().toString().replaceAll("\\s", "");
        if (phone.length() == 0) {
            showToast("请填写账号");
            return;
        }
        if (!isValidPhone(phone)) {
            showToast("无效的手机格式");
            return;
        }
        if (password.length() < 6) {
            showToast("密码最少6位");
            return;
        }
        login(phone, password, dialog);
    }

    /**
     * Posts the form fields with OkGo, and the callback runs later, so the fragment may have lost
     * its view by then. The reply body is wrapped in JsonResponse and only code 200 counts as
     * success; any other code shows the server's message and keeps the dialog open.
     */
    public void login(String phone, String password, AlertDialog dialog) {
        Map<String, String> params = new HashMap<>();
        params.put("service", "App.User_User.Login");
        params.put("phone", phone);
        params.put("pwd", password);
        params.put("type", "hp0014");
        OkGo.<String>post("https://news-service.example/api/public/")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JsonResponse jsonResponse = new JsonResponse(response.body());
                        if (jsonResponse.getCode() == 200) {
                            UserBean userBean = jsonResponse.parse(UserBean.class);
                            UserBean.DataBean dataBean = userBean.getData();
                            // The user object is stored and the flag set before any view work, so
                            // the login stands even when the view updates below are skipped.
                            userPrefs.put("user", dataBean);
                            loggedIn = true;
                            showToast("登录成功!");
                            // The answer can come after the view was destroyed; onStart shows the
                            // stored user on the next view.
                            if (myLogin == null) {
                                return;
                            }
                            myLogin.setText(dataBean.getUser_user());
                            myHint.setVisibility(View.INVISIBLE);
                            String img = (String) dataBean.getImg();
                            if (img != null)
                                Glide.with(activity).load(img).into(myHead);
                            else
                                myHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_head));
                            // Dismissed only after the header is updated; on the early return
                            // above the dialog is left alone.
                            dialog.dismiss();
                        } else {
                            showToast(jsonResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure only toasts; the dialog stays open and the flag is
                        // unchanged.
                        showToast("网路异常,请检查您的网络.");
                    }
                });
    }

    /**
     * Requires exactly 11 digits starting with 1: three leading digits from the alternation, then
     * eight more. "13812345678" matches as "138" plus "12345678"; "1381234567" has ten digits and
     * fails, as does any non-digit, since Pattern.matches tests the whole string.
     */
    public static boolean isValidPhone(String phone) {
        String phoneReg = "(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}";
        return Pattern.matches(phoneReg, phone);
    }

    /**
     * Only the positive button is wired here, and it runs logout.
     */
    public void showLogoutDialog() {
        new DialogBuilder(activity)
                .setContent(R.drawable.ic_my_head, "委婉提示", "真的要离线吗?", new String[]{"还有留恋"})
                .setPositiveButton("残忍注销", (dialog, which) -> logout(dialog, which))
                .show();
    }

    /**
     * Resets only the flag and the header, hint included. The "user" entry in userPrefs stays, and onStart
     * ignores it while loggedIn is false.
     */
    private void logout(DialogInterface dialog, int which) {
        loggedIn = false;
        myLogin.setText("登录注册");
        myHint.setVisibility(View.VISIBLE);
        // The same default drawable as onStart's fallback, replacing any picture Glide loaded.
        myHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_head));
        showToast(activity,"注销成功");

    }
}
