/*
 * Feedback form: the submit button accepts the text only when it has at least five characters,
 * then shows a success toast and closes the screen. Shorter input gets a toast and the screen
 * stays open. The id_break view closes the screen through onViewClicked.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.zhongggold.hp.financialinformationsoftware.R;

public class FeedbackActivity extends AppCompatActivity {

    @BindView(R.id.message_et)
    EditText messageEt;
    @BindView(R.id.sub_btn)
    Button subBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        ButterKnife.bind(this);

        // The listener is set by hand after bind, because subBtn is only field-bound, with no
        // @OnClick.
        subBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length counts the raw text, spaces included, so "  ab " with five characters
                // passes.
                if (messageEt.getText().toString().length() >= 5) {
                    AppUtils.showToast(FeedbackActivity.this, "提交意见成功!");
                    finish();
                } else {
                    AppUtils.showToast(FeedbackActivity.this, "意见不少于5个字");
                }
            }
        });
    }

    @OnClick(R.id.id_break)
    public void onViewClicked() {
        this.finish();
    }
}
