/*
 * Looks up PlayListActivity's player, two lists, three texts and refresh layout under a root view
 * and writes them into its fields. It also attaches a click listener to the title bar's back panel
 * that calls back(). The one-argument constructor uses the window's decor view as that root.
 * unbind nulls each field and detaches the listener, and may run only once per binding.
 */
package com.lanrilia.ncre.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.ncre.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * Binds PlayListActivity's player, lists, texts and refresh layout, and wires the title bar's back
 * panel to back().
 */
public class PlayListActivity_ViewBinding implements Unbinder {
  private PlayListActivity target;

  /**
   * Kept so unbind can remove the listener it set, since the activity has no field for this view.
   */
  private View llTitleBack;

  @UiThread
  public PlayListActivity_ViewBinding(PlayListActivity target) {
    // The decor view spans the whole window, so the content view must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayListActivity_ViewBinding(final PlayListActivity target, View source) {
    this.target = target;

    View view;
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_activity_player, "field 'rvList'", RecyclerView.class);
    target.rvRectangle = Utils.findRequiredViewAsType(source, R.id.rv_activity_player_rectangle, "field 'rvRectangle'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_play_title, "field 'tvTitle'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_play_list_total_user, "field 'tvUser'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_play_list_total_collect, "field 'tvCollect'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The description names the bound method, so the error for a missing view says which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.ll_title_back, "method 'back'");
    llTitleBack = view;
    // DebouncingOnClickListener drops further debounced clicks until the main looper runs its
    // reset, so a quick double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNiceVideoPlayer = null;
    target.rvList = null;
    target.rvRectangle = null;
    target.tvTitle = null;
    target.tvUser = null;
    target.tvCollect = null;
    target.mSwipeRefreshLayout = null;

    // Removes the listener so the view stops referencing the activity through it.
    llTitleBack.setOnClickListener(null);
    llTitleBack = null;
  }
}
