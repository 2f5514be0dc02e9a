/*
 * Hosts a two-tab pager whose pages are list fragments, one per ranking channel. After the layout
 * is bound, onViewCreated builds one SpecialFragment_1 per channel, hands them and the tab titles
 * to MyViewpagerAdapter under the child fragment manager, and links the tab strip to the pager.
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
public class SpecialFragment extends Fragment {

    @BindView(R.id.home_page_tabLayout)
    TabLayout homePageTabLayout;
    @BindView(R.id.home_page_viewPager)
    ViewPager homePageViewPager;
    Unbinder unbinder;

    private Activity activity;
    private MyViewpagerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
        // titles and channels pair up by index: page 0 gets the first title and channel "week",
        // page 1 the second title and "day". Both arrays must keep the same length, since the loop
        // runs over channels.
        String[] titles = {"周榜","日榜"};
        String[] channels = {"week","day"};
        List<Fragment> fragments = new ArrayList<>(channels.length);
        for (int i = 0; i < channels.length; i++)
                fragments.add(new SpecialFragment_1(channels[i]));
        // The child fragment manager makes the pages children of this fragment, so they follow its
        // lifecycle.
        adapter = new MyViewpagerAdapter(getChildFragmentManager(), fragments, titles);
        homePageViewPager.setAdapter(adapter);
        homePageViewPager.setCurrentItem(0);
        // A limit of 2 covers both pages, so switching tabs keeps the other page's loaded list.
        homePageViewPager.setOffscreenPageLimit(2);
        // The tabs are built from the pager's adapter, so this must come after setAdapter.
        homePageTabLayout.setupWithViewPager(homePageViewPager);
        homePageTabLayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.color_transparence)));
        homePageTabLayout.setSelectedTabIndicator(R.drawable.bg_home_page_select_indicator);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
