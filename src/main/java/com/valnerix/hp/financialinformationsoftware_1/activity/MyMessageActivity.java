/*
 * Shows the user's message screen from its layout and closes it on the back control;
 * ButterKnife.bind connects id_break to onViewClicked.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhongggold.hp.financialinformationsoftware.R;

/**
 * 我的信息界面
 *
 */
public class MyMessageActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);

        ButterKnife.bind(this);
    }

    /**
     * Finishing returns to the previous screen in the back stack.
     */
    @OnClick(R.id.id_break)
    public void onViewClicked() {
        finish();
    }
}
