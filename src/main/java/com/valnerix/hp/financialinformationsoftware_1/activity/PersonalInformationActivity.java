/*
 * Edits the stored user. onCreate reads the UserBean.DataBean kept under "user" in
 * MainActivity.userPrefs and copies five of its fields into the form. The save button writes the
 * form back into that same object and stores it again, replacing the stored JSON. The screen
 * expects a logged-in user to be stored before it opens.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnerix.hp.financialinformationsoftware_1.bean.UserBean;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.zhongggold.hp.financialinformationsoftware.R;

/**
 * 个人信息界面: shows the logged-in user's fields and keeps what is typed in the stored user.
 */
public class PersonalInformationActivity extends AppCompatActivity {

    @BindView(R.id.gr_name)
    EditText grName;
    @BindView(R.id.gr_data)
    EditText grData;
    @BindView(R.id.gr_phone)
    EditText grPhone;
    @BindView(R.id.gr_sex)
    EditText grSex;
    @BindView(R.id.gr_birthday)
    EditText grBirthday;
    @BindView(R.id.gr_btn)
    Button grBtn;
    @BindView(R.id.id_break)
    ImageView idBreak;

    /**
     * Held from onCreate until a save, so fields the form doesn't show, such as user_id and token,
     * go back to the store unchanged.
     */
    private UserBean.DataBean user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);

        // Must follow setContentView so that the bound views exist in the inflated layout.
        ButterKnife.bind(this);

        user = (UserBean.DataBean) MainActivity.userPrefs.get("user");
        grName.setText(user.getUser_user());
        grData.setText(user.getInfo());
        grPhone.setText(user.getPhone());
        grSex.setText(user.getSex());
        grBirthday.setText(user.getBirthday());
    }

    @OnClick({R.id.gr_btn, R.id.id_break})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gr_btn:
                user.setUser_user(grName.getText().toString());
                user.setInfo(grData.getText().toString());
                user.setPhone(grPhone.getText().toString());
                user.setSex(grSex.getText().toString());
                user.setBirthday(grBirthday.getText().toString());
                // put rewrites the whole object; onCreate reads it again, so the next opening of
                // this screen shows what was saved.
                MainActivity.userPrefs.put("user", user);
                AppUtils.showToast(this, "保存成功");
                break;
            case R.id.id_break:
                finish();
                break;
        }
    }
}
