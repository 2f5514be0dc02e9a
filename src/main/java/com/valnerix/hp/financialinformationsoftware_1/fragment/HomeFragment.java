/*
 * Holds the home screen: a tab bar over a pager with three child pages, InformationFragment,
 * SpecialFragment and FlashFragment, plus a search button that opens SearchActivity. Views are
 * bound in onCreateView, the pager is built in onViewCreated, and the bindings are released in
 * onDestroyView.
 */
package com.valnerix.hp.financialinformationsoftware_1.fragment;

import android.app.Activity;
import android.content.Intent;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valnerix.hp.financialinformationsoftware_1.activity.SearchActivity;
import com.valnerix.hp.financialinformationsoftware_1.adapter.MyViewpagerAdapter;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {



    Unbinder     unbinder;
    private MyViewpagerAdapter            adapter;
    private Activity                      activity;

    @BindView(R.id.home_tabLayout)
    TabLayout homeTabLayout;
    @BindView(R.id.home_viewPager)
    ViewPager homeViewPager;
    public HomeFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //初始化viewPager
        initViewPager();
    }

    private void initViewPager() {
        // Titles line up with the fragments below by index, so the third tab shows FlashFragment.
        String[] titles= new String[]{ "资讯" ,"专题" ,"快讯" };
        List<Fragment> list=new ArrayList<>(titles.length);
        list.add( new InformationFragment() );
        list.add( new SpecialFragment() );
        list.add( new FlashFragment() );
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        adapter=new MyViewpagerAdapter( getChildFragmentManager(),list,titles );
        homeViewPager.setAdapter( adapter );
        homeViewPager.setCurrentItem( 0 );
        // With three pages, a limit of 2 keeps every page alive from the start: from page 0, pages
        // 1 and 2 are both within two, so all three are created and start their own requests at
        // once.
        homeViewPager.setOffscreenPageLimit( 2 );
        // The tabs are built from the pager's adapter, so this call must follow setAdapter.
        homeTabLayout.setupWithViewPager( homeViewPager );
        // The tab ripple uses the color_transparence resource; getContext is available here
        // because the view exists.
        homeTabLayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.color_transparence)));
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.home_search)
    public void onViewClicked() {
       // The activity saved in onCreateView is used as the launch context.
       startActivity(new Intent(activity,SearchActivity.class));
    }
}
