/*
 * Builds the information tab: a scrollable tab bar over a pager with one InformationPageFragment
 * per channel string. Titles and channels are two parallel arrays read by index, so the tab at
 * index 3 loads the channel at index 3. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.valnerix.hp.financialinformationsoftware_1.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnerix.hp.financialinformationsoftware_1.adapter.MyViewpagerAdapter;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class InformationFragment extends Fragment {


    @BindView(R.id.home_page_tabLayout)
    TabLayout homePageTabLayout;
    @BindView(R.id.home_page_viewPager)
    ViewPager homePageViewPager;
    Unbinder unbinder;
    private Activity activity;
    private MyViewpagerAdapter adapter;

    public InformationFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewPager();
    }

    private void initViewPager() {
        String[] titles = new String[]{"头条", "新闻", "政策", "相对论", "人物", "行情", "应用", "投研", "技术", "百科"};
        // Must keep the same length and order as titles, since the page list is sized by this
        // array and paired with titles by index.
        String[] channels = new String[]{"www", "news", "zhengce", "TOR", "personage", "fenxishishuo", "application",
                "capitalmarket", "tech", "baike"};
        List<Fragment> list = new ArrayList<>(channels.length);
        for (String channel : channels) {
            // Each page gets its channel through the one-argument constructor, which also stores
            // it in the page's arguments.
            list.add(new InformationPageFragment(channel));
        }
        adapter = new MyViewpagerAdapter(getChildFragmentManager(), list, titles);
        homePageViewPager.setAdapter(adapter);
        homePageViewPager.setCurrentItem(0);
        // Only pages within two of the current one stay created: at start pages 0 to 2 exist and
        // send requests, and moving to page 5 keeps pages 3 to 7.
        homePageViewPager.setOffscreenPageLimit(2);
        // Must follow setAdapter, since the tabs come from the pager's adapter.
        homePageTabLayout.setupWithViewPager(homePageViewPager);
        homePageTabLayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.color_transparence)));
        // The indicator shape comes from a drawable resource.
        homePageTabLayout.setSelectedTabIndicator(R.drawable.bg_home_page_select_indicator);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
