/*
 * Shows a fixed about screen from its layout; the back image only finishes the activity, which
 * returns to whichever screen opened it.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zhongggold.hp.financialinformationsoftware.R;

/**
 * 关于我们界面
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        // No other state is kept here, so finishing is all the back control has to do.
        findViewById(R.id.id_break).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
