/*
 * Shows six market sections of four rows each, where every row holds a name, a price, a change and
 * an arrow. When the view is created, the bound TextViews are grouped into a three-level array,
 * one retry tracker is created per channel, and one POST is sent per channel. Each asynchronous
 * reply fills its own section's rows and colours them by the sign of the change. The retries map
 * is shared by onViewCreated, the callbacks and onDestroyView, which stops every tracker. The
 * section buttons open a detail activity with the same service and that section's channel.
 */
package com.valnerix.hp.financialinformationsoftware_1.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.financialinformationsoftware_1.activity.MarketActivity;
import com.valnerix.hp.financialinformationsoftware_1.bean.MarketBean;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields marked with BindView are filled by ButterKnife.bind in onCreateView. They are null before
 * that call and again after unbind in onDestroyView.
 */
public class MarketFragment extends Fragment {

    /**
     * The ids follow the pattern C<section>_name<row> for the name and
     * C<section>_tv<row>_text<column> for the other three columns. onViewCreated arranges the
     * fields into rows by that pattern.
     */
    @BindView(R.id.C1_name1)
    TextView C1Name1;
    @BindView(R.id.C1_tv1_text1)
    TextView C1Tv1Text1;
    @BindView(R.id.C1_tv1_text2)
    TextView C1Tv1Text2;
    @BindView(R.id.C1_tv1_text3)
    TextView C1Tv1Text3;
    @BindView(R.id.C1_name2)
    TextView C1Name2;
    @BindView(R.id.C1_tv2_text1)
    TextView C1Tv2Text1;
    @BindView(R.id.C1_tv2_text2)
    TextView C1Tv2Text2;
    @BindView(R.id.C1_tv2_text3)
    TextView C1Tv2Text3;
    @BindView(R.id.C1_name3)
    TextView C1Name3;
    @BindView(R.id.C1_tv3_text1)
    TextView C1Tv3Text1;
    @BindView(R.id.C1_tv3_text2)
    TextView C1Tv3Text2;
    @BindView(R.id.C1_tv3_text3)
    TextView C1Tv3Text3;
    @BindView(R.id.C1_name4)
    TextView C1Name4;
    @BindView(R.id.C1_tv4_text1)
    TextView C1Tv4Text1;
    @BindView(R.id.C1_tv4_text2)
    TextView C1Tv4Text2;
    @BindView(R.id.C1_tv4_text3)
    TextView C1Tv4Text3;
    @BindView(R.id.C2_name1)
    TextView C2Name1;
    @BindView(R.id.C2_tv1_text1)
    TextView C2Tv1Text1;
    @BindView(R.id.C2_tv1_text2)
    TextView C2Tv1Text2;
    @BindView(R.id.C2_tv1_text3)
    TextView C2Tv1Text3;
    @BindView(R.id.C2_name2)
    TextView C2Name2;
    @BindView(R.id.C2_tv2_text1)
    TextView C2Tv2Text1;
    @BindView(R.id.C2_tv2_text2)
    TextView C2Tv2Text2;
    @BindView(R.id.C2_tv2_text3)
    TextView C2Tv2Text3;
    @BindView(R.id.C2_name3)
    TextView C2Name3;
    @BindView(R.id.C2_tv3_text1)
    TextView C2Tv3Text1;
    @BindView(R.id.C2_tv3_text2)
    TextView C2Tv3Text2;
    @BindView(R.id.C2_tv3_text3)
    TextView C2Tv3Text3;
    @BindView(R.id.C2_name4)
    TextView C2Name4;
    @BindView(R.id.C2_tv4_text1)
    TextView C2Tv4Text1;
    @BindView(R.id.C2_tv4_text2)
    TextView C2Tv4Text2;
    @BindView(R.id.C2_tv4_text3)
    TextView C2Tv4Text3;
    /**
     * Hidden only in the success path for channel "8" with a non-empty list. Nothing else in this
     * class changes its visibility.
     */
    @BindView(R.id.market_ProgressBar)
    ProgressBar marketProgressBar;
    @BindView(R.id.C3_name1)
    TextView C3Name1;
    @BindView(R.id.C3_tv1_text1)
    TextView C3Tv1Text1;
    @BindView(R.id.C3_tv1_text2)
    TextView C3Tv1Text2;
    @BindView(R.id.C3_tv1_text3)
    TextView C3Tv1Text3;
    @BindView(R.id.C3_name2)
    TextView C3Name2;
    @BindView(R.id.C3_tv2_text1)
    TextView C3Tv2Text1;
    @BindView(R.id.C3_tv2_text2)
    TextView C3Tv2Text2;
    @BindView(R.id.C3_tv2_text3)
    TextView C3Tv2Text3;
    @BindView(R.id.C3_name3)
    TextView C3Name3;
    @BindView(R.id.C3_tv3_text1)
    TextView C3Tv3Text1;
    @BindView(R.id.C3_tv3_text2)
    TextView C3Tv3Text2;
    @BindView(R.id.C3_tv3_text3)
    TextView C3Tv3Text3;
    @BindView(R.id.C3_name4)
    TextView C3Name4;
    @BindView(R.id.C3_tv4_text1)
    TextView C3Tv4Text1;
    @BindView(R.id.C3_tv4_text2)
    TextView C3Tv4Text2;
    @BindView(R.id.C3_tv4_text3)
    TextView C3Tv4Text3;
    @BindView(R.id.C4_name1)
    TextView C4Name1;
    @BindView(R.id.C4_tv1_text1)
    TextView C4Tv1Text1;
    @BindView(R.id.C4_tv1_text2)
    TextView C4Tv1Text2;
    @BindView(R.id.C4_tv1_text3)
    TextView C4Tv1Text3;
    @BindView(R.id.C4_name2)
    TextView C4Name2;
    @BindView(R.id.C4_tv2_text1)
    TextView C4Tv2Text1;
    @BindView(R.id.C4_tv2_text2)
    TextView C4Tv2Text2;
    @BindView(R.id.C4_tv2_text3)
    TextView C4Tv2Text3;
    @BindView(R.id.C4_name3)
    TextView C4Name3;
    @BindView(R.id.C4_tv3_text1)
    TextView C4Tv3Text1;
    @BindView(R.id.C4_tv3_text2)
    TextView C4Tv3Text2;
    @BindView(R.id.C4_tv3_text3)
    TextView C4Tv3Text3;
    @BindView(R.id.C4_name4)
    TextView C4Name4;
    @BindView(R.id.C4_tv4_text1)
    TextView C4Tv4Text1;
    @BindView(R.id.C4_tv4_text2)
    TextView C4Tv4Text2;
    @BindView(R.id.C4_tv4_text3)
    TextView C4Tv4Text3;
    @BindView(R.id.C5_name1)
    TextView C5Name1;
    @BindView(R.id.C5_tv1_text1)
    TextView C5Tv1Text1;
    @BindView(R.id.C5_tv1_text2)
    TextView C5Tv1Text2;
    @BindView(R.id.C5_tv1_text3)
    TextView C5Tv1Text3;
    @BindView(R.id.C5_name2)
    TextView C5Name2;
    @BindView(R.id.C5_tv2_text1)
    TextView C5Tv2Text1;
    @BindView(R.id.C5_tv2_text2)
    TextView C5Tv2Text2;
    @BindView(R.id.C5_tv2_text3)
    TextView C5Tv2Text3;
    @BindView(R.id.C5_name3)
    TextView C5Name3;
    @BindView(R.id.C5_tv3_text1)
    TextView C5Tv3Text1;
    @BindView(R.id.C5_tv3_text2)
    TextView C5Tv3Text2;
    @BindView(R.id.C5_tv3_text3)
    TextView C5Tv3Text3;
    @BindView(R.id.C5_name4)
    TextView C5Name4;
    @BindView(R.id.C5_tv4_text1)
    TextView C5Tv4Text1;
    @BindView(R.id.C5_tv4_text2)
    TextView C5Tv4Text2;
    @BindView(R.id.C5_tv5_text3)
    TextView C5Tv4Text3;
    @BindView(R.id.C6_name1)
    TextView C6Name1;
    @BindView(R.id.C6_tv1_text1)
    TextView C6Tv1Text1;
    @BindView(R.id.C6_tv1_text2)
    TextView C6Tv1Text2;
    @BindView(R.id.C6_tv1_text3)
    TextView C6Tv1Text3;
    @BindView(R.id.C6_name2)
    TextView C6Name2;
    @BindView(R.id.C6_tv2_text1)
    TextView C6Tv2Text1;
    @BindView(R.id.C6_tv2_text2)
    TextView C6Tv2Text2;
    @BindView(R.id.C6_tv2_text3)
    TextView C6Tv2Text3;
    @BindView(R.id.C6_name3)
    TextView C6Name3;
    @BindView(R.id.C6_tv3_text1)
    TextView C6Tv3Text1;
    @BindView(R.id.C6_tv3_text2)
    TextView C6Tv3Text2;
    @BindView(R.id.C6_tv3_text3)
    TextView C6Tv3Text3;
    @BindView(R.id.C6_name4)
    TextView C6Name4;
    @BindView(R.id.C6_tv4_text1)
    TextView C6Tv4Text1;
    @BindView(R.id.C6_tv4_text2)
    TextView C6Tv4Text2;
    @BindView(R.id.C6_tv4_text3)
    TextView C6Tv4Text3;
    /**
     * Handle returned by ButterKnife.bind. It is used once, in onDestroyView, to release the bound
     * fields.
     */
    Unbinder unbinder;
    /**
     * Captured in onCreateView. The callbacks use it to look up colours, and onViewClicked uses it
     * as the Intent context.
     */
    Activity activity;
    /**
     * One retry per channel, so that each section has its own tries.
     */
    private final Map<String, AppUtils.Retry> retries = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_market, container, false);
        activity = getActivity();
        // Binding has to follow inflation, because every id is looked up inside view. After this
        // call, all BindView fields and the OnClick handler are wired.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Requests start only here, after binding, because loadQuotes writes into the bound fields
        // through the sections array.
        super.onViewCreated(view, savedInstanceState);
        // Layout is sections[section][row][column]. Column 0 is the name, 1 the price, 2 the
        // change and 3 the direction arrow. loadQuotes relies on every row having these four
        // columns.
        TextView[][][] sections = new TextView[6][][];
        // Each section has exactly four rows. This matches the i < 4 bound in loadQuotes, so a row
        // index never goes past the array.
        TextView[][] C1Classify = new TextView[4][];
        C1Classify[0] = new TextView[]{C1Name1, C1Tv1Text1, C1Tv1Text2, C1Tv1Text3};
        C1Classify[1] = new TextView[]{C1Name2, C1Tv2Text1, C1Tv2Text2, C1Tv2Text3};
        C1Classify[2] = new TextView[]{C1Name3, C1Tv3Text1, C1Tv3Text2, C1Tv3Text3};
        C1Classify[3] = new TextView[]{C1Name4, C1Tv4Text1, C1Tv4Text2, C1Tv4Text3};
        sections[0] = C1Classify;
        TextView[][] C2Classify = new TextView[4][];
        C2Classify[0] = new TextView[]{C2Name1, C2Tv1Text1, C2Tv1Text2, C2Tv1Text3};
        C2Classify[1] = new TextView[]{C2Name2, C2Tv2Text1, C2Tv2Text2, C2Tv2Text3};
        C2Classify[2] = new TextView[]{C2Name3, C2Tv3Text1, C2Tv3Text2, C2Tv3Text3};
        C2Classify[3] = new TextView[]{C2Name4, C2Tv4Text1, C2Tv4Text2, C2Tv4Text3};
        sections[1] = C2Classify;
        TextView[][] C3Classify = new TextView[4][];
        C3Classify[0] = new TextView[]{C3Name1, C3Tv1Text1, C3Tv1Text2, C3Tv1Text3};
        C3Classify[1] = new TextView[]{C3Name2, C3Tv2Text1, C3Tv2Text2, C3Tv2Text3};
        C3Classify[2] = new TextView[]{C3Name3, C3Tv3Text1, C3Tv3Text2, C3Tv3Text3};
        C3Classify[3] = new TextView[]{C3Name4, C3Tv4Text1, C3Tv4Text2, C3Tv4Text3};
        sections[2] = C3Classify;
        TextView[][] C4Classify = new TextView[4][];
        C4Classify[0] = new TextView[]{C4Name1, C4Tv1Text1, C4Tv1Text2, C4Tv1Text3};
        C4Classify[1] = new TextView[]{C4Name2, C4Tv2Text1, C4Tv2Text2, C4Tv2Text3};
        C4Classify[2] = new TextView[]{C4Name3, C4Tv3Text1, C4Tv3Text2, C4Tv3Text3};
        C4Classify[3] = new TextView[]{C4Name4, C4Tv4Text1, C4Tv4Text2, C4Tv4Text3};
        sections[3] = C4Classify;
        TextView[][] C5Classify = new TextView[4][];
        C5Classify[0] = new TextView[]{C5Name1, C5Tv1Text1, C5Tv1Text2, C5Tv1Text3};
        C5Classify[1] = new TextView[]{C5Name2, C5Tv2Text1, C5Tv2Text2, C5Tv2Text3};
        C5Classify[2] = new TextView[]{C5Name3, C5Tv3Text1, C5Tv3Text2, C5Tv3Text3};
        C5Classify[3] = new TextView[]{C5Name4, C5Tv4Text1, C5Tv4Text2, C5Tv4Text3};
        sections[4] = C5Classify;
        TextView[][] C6Classify = new TextView[4][];
        C6Classify[0] = new TextView[]{C6Name1, C6Tv1Text1, C6Tv1Text2, C6Tv1Text3};
        C6Classify[1] = new TextView[]{C6Name2, C6Tv2Text1, C6Tv2Text2, C6Tv2Text3};
        C6Classify[2] = new TextView[]{C6Name3, C6Tv3Text1, C6Tv3Text2, C6Tv3Text3};
        C6Classify[3] = new TextView[]{C6Name4, C6Tv4Text1, C6Tv4Text2, C6Tv4Text3};
        sections[5] = C6Classify;

        // Position i here pairs with sections[i], so the order must match the sections. For
        // example, index 3 sends channel "10" and fills the C4 rows. onViewClicked uses the same
        // channel for each section, so change both together.
        String[] channels = {"2", "3", "4", "10", "9", "8"};
        // Each retry is put into the map before its request is sent, so retries.get(channel) in
        // the callbacks always finds an entry. If the view is created again, put replaces the old
        // entry for that channel with a fresh one.
        for (int i = 0; i < channels.length; i++) {
            retries.put(channels[i], new AppUtils.Retry());
            // execute returns at once, so all six requests are in flight together and their
            // replies can arrive in any order.
            loadQuotes(channels[i], sections[i]);
        }
    }

    /**
     * Requests one channel's quotes and writes them into the given section's rows. The callback
     * keeps the channel and rows so that a retry repeats the identical request, a second later and
     * at most three times in a row.
     */
    private void loadQuotes(final String channel, final TextView[][] tv) {
        // Sends the service and channel as form parameters. The service value is the same string
        // that onViewClicked passes on as an extra.
        OkGo.<String>post("http://quotes.example/api/public/")
                .params("service", "App.Mixed_App.Jscj_hq")
                .params("channel", channel)
                .execute(new StringCallback() {
                    // Runs when OkGo delivers a reply as successful. The reply can still carry a
                    // failure code in its body, and the branch below checks for that.
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The code compared with 200 below comes from this JSON wrapper of the
                        // body, not from the HTTP response.
                        AppUtils.JsonResponse jsonResponse = new AppUtils.JsonResponse(response.body());
                        AppUtils.log("加载行情Code:" + jsonResponse.getCode());
                        if (jsonResponse.getCode() == 200) {
                            // The parsed bean's data list supplies the rows, one entry per row, in
                            // list order.
                            MarketBean marketBean = jsonResponse.parse(MarketBean.class);
                            List<MarketBean.DataBean> dataBeans = marketBean.getData();
                            // A null or empty list returns before the retry is reset and before
                            // the progress bar is touched. The rows keep their old text and no new
                            // request is sent.
                            if (dataBeans == null || dataBeans.size() == 0) {
                                return;
                            }
                            // channel "8" is the last one requested
                            if (channel.equals("8")) {
                                // The bar can be null if the reply arrives after onDestroyView has
                                // unbound the fields.
                                if (marketProgressBar != null) {
                                    marketProgressBar.setVisibility(View.INVISIBLE);
                                }
                            }
                            // Up to four rows are filled per section. A shorter reply leaves the
                            // rows past its end as they were. Any entries past the fourth are
                            // ignored.
                            retries.get(channel).reset();
                            // Example: with six entries, i runs from 0 to 3 and entries 4 and 5
                            // are dropped. With two entries, only rows 0 and 1 change.
                            for (int i = 0; i < 4 && i < dataBeans.size(); i++) {
                                MarketBean.DataBean dataBean = dataBeans.get(i);
                                // For columns 1 to 3, the colour is set first and the text
                                // afterwards, by column. Column 1 gets the price, column 2 the
                                // change and column 3 the arrow.
                                for (int j = 0; j < 4; j++) {
                                    if (j == 0) {
                                        // Only the text of the name column is set, so its colour
                                        // is never changed here.
                                        tv[i][j].setText(dataBean.getName());
                                    } else {
                                        // Only the first character is tested. A change of "-1.2"
                                        // turns columns 1 to 3 green and sets "↓". Values such as
                                        // "0.5" or "+0.5" take the other colour and "↑".
                                        if (dataBean.getChange().substring(0, 1).equals("-")) {
                                            // The colour is resolved through the Activity captured
                                            // in onCreateView.
                                            tv[i][j].setTextColor(activity.getResources().getColor(R.color.colorGreen));
                                            if (j == 3) {
                                                tv[i][j].setText("↓");
                                            }
                                        } else {
                                            // The same colour is applied to the price, the change
                                            // and the arrow, so the whole row reads as one
                                            // direction.
                                            tv[i][j].setTextColor(activity.getResources().getColor(R.color.colorRead));
                                            if (j == 3) {
                                                tv[i][j].setText("↑");
                                            }
                                        }
                                        // The price and change text is written after the colour
                                        // has been set in this same iteration.
                                        if (j == 1) {
                                            tv[i][j].setText(dataBean.getPrice());
                                        }
                                        if (j == 2) {
                                            tv[i][j].setText(dataBean.getChange());
                                        }
                                    }
                                }
                            }
                        } else {
                            // The log line is written before the retry is scheduled, once for each
                            // non-200 reply.
                            AppUtils.log("加载数据失败Code != 200,再次请求数据");
                            // A reply whose code is not 200 sends the same request again for the
                            // same channel and rows. The rows keep their old text until a later
                            // reply succeeds.
                            retries.get(channel).again(() -> loadQuotes(channel, tv));
                        }
                    }

                    // Covers failures that OkGo reports through onError. They are handled the same
                    // way as a reply whose code is not 200.
                    @Override
                    public void onError(Response<String> response) {
                        // Calls the parent handler first, then logs and schedules the same request
                        // again.
                        super.onError(response);
                        AppUtils.log("加载数据失败,再次请求数据");
                        // The lambda captures channel and tv, so the repeated request fills the
                        // same section. Its retry entry is looked up by the same channel key.
                        retries.get(channel).again(() -> loadQuotes(channel, tv));
                    }
                });
    }

    /**
     * Each section's "all" button opens MarketActivity with the same service, the section's
     * channel and a title. The channel here must match the channels entry for that section.
     */
    @OnClick({R.id.C1_all, R.id.C2_all, R.id.C3_all, R.id.C4_all, R.id.C5_all, R.id.C6_all})
    public void onViewClicked(View view) {
        // The Activity captured in onCreateView is the context for the new screen.
        Intent intent = new Intent(activity, MarketActivity.class);
        intent.putExtra("service", "App.Mixed_App.Jscj_hq");
        // The OnClick annotation binds only these six ids, so every click reaches exactly one
        // case. Each case sets the channel and a title shown by the detail screen.
        switch (view.getId()) {
            case R.id.C1_all:
                intent.putExtra("channel", "2").putExtra("title", "基础链");
                break;
            case R.id.C2_all:
                intent.putExtra("channel", "3").putExtra("title", "社交通讯");
                break;
            case R.id.C3_all:
                intent.putExtra("channel", "4").putExtra("title", "物联网/DAG");
                break;
            case R.id.C4_all:
                intent.putExtra("channel", "10").putExtra("title", "智能合约");
                break;
            case R.id.C5_all:
                intent.putExtra("channel", "9").putExtra("title", "数据存储");
                break;
            case R.id.C6_all:
                intent.putExtra("channel", "8").putExtra("title", "体育娱乐");
                break;
        }
        // Launched from the fragment, so the new activity opens on top of the one that hosts this
        // fragment.
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // The parent is called first, then the fragment's own binding and retries are released.
        super.onDestroyView();
        // Releases the views bound in onCreateView. After this, the bound fields are null, which
        // is why the progress bar is null-checked. No failed request is sent again after this.
        unbinder.unbind();
        // Each tracker in the map is stopped. The entries stay in the map until onViewCreated
        // replaces them.
        for (AppUtils.Retry retry : retries.values()) {
            retry.stop();
        }
    }
}
