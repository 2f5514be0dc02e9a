/*
 * Shows a tab strip over a pager of three video list pages, one per channel. onCreateView inflates
 * the layout and binds its views. onViewCreated then builds a VideoPageFragment for each channel,
 * gives them and the tab titles to a MyViewpagerAdapter, and links the tabs to the pager.
 * onDestroyView releases the bindings.
 */
package com.valnerix.hp.financialinformationsoftware_1.fragment;

import android.app.Activity;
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

import cn.jzvd.JzvdStd;

import com.valnerix.hp.financialinformationsoftware_1.adapter.MyViewpagerAdapter;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment
  extends Fragment
{
  Activity activity;
  Unbinder unbinder;
  @BindView(R.id.video_page_tabLayout)
  TabLayout videoPageTabLayout;
  @BindView(R.id.video_page_viewPager)
  ViewPager videoPageViewPager;
  private MyViewpagerAdapter pagerAdapter;
  
  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_video, container, false);
    // Kept so onDestroyView can release the bound views; setupViewPager relies on the views being
    // bound here first.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }
  
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    activity = getActivity();
    setupViewPager();
    // This is a static setting on JzvdStd, so it applies to all of its players, not just this
    // fragment's.
    JzvdStd.setVideoImageDisplayType(JzvdStd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
  }
  
  private void setupViewPager()
  {
    // titles[i] and channels[i] belong together, so both arrays must keep the same length and
    // order. For example, tab 1 shows titles[1] and loads channel "1".
    String[] titles = {"汇市解码","财经观察","投资学堂"};
    String[] channels = { "0", "1", "2" };
    List<Fragment> fragments = new ArrayList<>(channels.length);
    for (int i = 0; i < channels.length; i++)
    {
      fragments.add(new VideoPageFragment(channels[i]));
    }
    // The child fragment manager owns the pages, because they live inside this fragment.
    pagerAdapter = new MyViewpagerAdapter(getChildFragmentManager(), fragments, titles);
    videoPageViewPager.setAdapter(pagerAdapter);
    videoPageViewPager.setCurrentItem(0);
    // TabLayout builds its tabs from the pager's adapter, so the adapter has to be set before this
    // call.
    videoPageTabLayout.setupWithViewPager(videoPageViewPager);
    videoPageTabLayout.setSelectedTabIndicator(R.drawable.bg_home_item);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    unbinder.unbind();
  }
}
