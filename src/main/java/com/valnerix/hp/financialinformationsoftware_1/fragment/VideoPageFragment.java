/*
 * Shows one channel's video list with pull-to-refresh and load-more paging. onViewCreated sets up
 * the list, the refresh listeners, the adapter and the retry helper, then calls loadVideos, which
 * posts the channel and page to the server. Its callback stops the refresh indicators, parses the
 * reply and appends any items; on failure it shows a toast and hands loadVideos to the retry
 * helper. Refresh resets the page to 1 and empties the list before loading, while load-more raises
 * the page, and the shared pageNumber decides which page each request asks for.
 */
package com.valnerix.hp.financialinformationsoftware_1.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JzvdStd;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.financialinformationsoftware_1.adapter.VideoAdapter;
import com.valnerix.hp.financialinformationsoftware_1.bean.VideoBean;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.List;

@SuppressLint("ValidFragment")
public class VideoPageFragment
  extends Fragment
{
  Activity activity;
  /**
   * Set by the one-argument constructor, or read back from the arguments in onCreateView after
   * recreation.
   */
  private String channel;
  private VideoAdapter adapter;
  /**
   * Sent as the "page" parameter; it starts at 1, is reset to 1 by refresh and is raised by one on
   * each load-more.
   */
  private int pageNumber = 1;
  @BindView(R.id.pageAll_recycler)
  RecyclerView pageAllRecycler;
  @BindView(R.id.pageAll_SmartRefreshLayout)
  SmartRefreshLayout pageAllSmartRefreshLayout;
  @BindView(R.id.pageAll_ProgressBar)
  ProgressBar pageAllProgressBar;
  Unbinder unbinder;
  AppUtils.Retry retry;
  
  /**
   * Android recreates fragments through this constructor; the channel is then read back from the
   * arguments that the one-argument constructor set.
   */
  public VideoPageFragment()
  {
  }
  
  @SuppressLint("ValidFragment")
  public VideoPageFragment(String channel)
  {
    this.channel = channel;
    Bundle arguments = new Bundle();
    arguments.putString("channel", channel);
    setArguments(arguments);
  }
  
  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_video_page, container, false);
    activity = getActivity();
    // With the no-argument constructor and no arguments, channel stays null and is sent that way.
    if (getArguments() != null)
    {
      channel = getArguments().getString("channel");
    }
    unbinder = ButterKnife.bind(this, view);
    return view;
  }
  
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    pageAllRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    initRefreshLayout();
    adapter = new VideoAdapter(activity);
    pageAllRecycler.setAdapter(adapter);
    // Created before the first request, because both failure paths in loadVideos use it.
    retry = new AppUtils.Retry();
    loadVideos();
  }
  
  private void loadVideos()
  {

    OkGo.<String>post("http://api.example/api/public/")
            .params("service","App.Reptilian_Mixed.RjqhbSp")
            .params("channel",channel)
            .params("page",pageNumber)
            .execute(new StringCallback()
    {
      @Override
      public void onSuccess(Response<String> response)
      {
        // Stopping both indicators first ends the spinner whatever the reply contains.
        finishRefreshing();
        AppUtils.JsonResponse jsonResponse=new AppUtils.JsonResponse(response.body());
        if(jsonResponse.getCode()==200)
        {
          VideoBean videoBean=jsonResponse.parse(VideoBean.class);
          List<VideoBean.DataBean> dataBeans=videoBean.getData();
          // A null or empty list adds nothing and leaves the progress bar showing; for example, a
          // load-more past the last page leaves pageNumber raised with no new rows.
          if(dataBeans!=null&&!dataBeans.isEmpty())
          {
            // The view may have been unbound, which nulls this field, before the reply arrives.
            if(pageAllProgressBar!=null)
            {
              pageAllProgressBar.setVisibility(View.INVISIBLE);
            }
            adapter.addItems(dataBeans);
            // Reset only after a non-empty page has been added.
            retry.reset();
          }
        }
        else
        {
          // Request again a second later, at most three times in a row, whenever the server does
          // not answer with code 200
          AppUtils.showToast("视频加载失败,Code!=200,再次请求加载数据");
          retry.again(() -> loadVideos());
        }
      }
  
      @Override
      public void onError(Response<String> response)
      {
        super.onError(response);
        finishRefreshing();
        AppUtils.showToast("视频加载失败,再次请求加载数据");
        // A failed request is sent again with the same channel and page, as above.
        retry.again(() -> loadVideos());
      }
    });
  }
  
  private void initRefreshLayout()
  {
    pageAllSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener()
    {
      @Override
      public void onRefresh(RefreshLayout refreshLayout)
      {
        // The items are cleared and the list redrawn before page 1 is requested, so the new page
        // replaces the old rows instead of following them; if there is no adapter yet, nothing is
        // loaded.
        pageNumber = 1;
        if (adapter != null)
        {
          List<VideoBean.DataBean> items = adapter.getItems();
          if (items != null)
          {
            items.clear();
            adapter.notifyDataSetChanged();
          }
          loadVideos();
        }
      }
    });
    pageAllSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
    {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout)
      {
        // Raised before the request is sent, and never lowered again if the request fails or
        // returns no items.
        pageNumber++;
        loadVideos();
      }
    });
  }
  
  private void finishRefreshing()
  {
    // Guarded because the request callbacks can call this after the view has been unbound.
    if (pageAllSmartRefreshLayout != null)
    {
      pageAllSmartRefreshLayout.finishRefresh();
      pageAllSmartRefreshLayout.finishLoadMore();
    }
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Unbinding nulls the view fields that the request callbacks check; the retry helper is
    // stopped along with the view, and all Jzvd players are released.
    unbinder.unbind();
    retry.stop();
    JzvdStd.releaseAllVideos();
  }
}
