/*
 * Connects a HomeFragment to the views under a root view and later releases them. The constructor
 * stores the grid, the tab bar, the header layout and the banner in the fragment's fields, looking
 * each one up by id. It also wires three clickable layouts to clickMoreOne, clickMoreTwo and
 * clickMoreThree. Those layouts are kept here only so unbind can detach their listeners. unbind
 * clears the target first, so calling it again throws IllegalStateException.
 */
package com.lanrilia.ncre.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.ncre.R;
import com.youth.banner.Banner;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * This and the next two fields keep the clickable layouts only so unbind can reach them.
   */
  private View llMoreOne;

  private View llMoreTwo;

  private View llMoreThree;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.rvOne = Utils.findRequiredViewAsType(source, R.id.rv_fragment_home_one, "field 'rvOne'", RecyclerView.class);
    target.tbAlarm = Utils.findRequiredViewAsType(source, R.id.tabs_fragment_alarm, "field 'tbAlarm'", CustomSlidingTablayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_head, "field 'llHead'", LinearLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_one, "method 'clickMoreOne'");
    llMoreOne = view;
    // The debouncing listener ignores further clicks until the UI thread re-enables them, so a
    // double tap opens the PDF screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoreOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_two, "method 'clickMoreTwo'");
    llMoreTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoreTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_three, "method 'clickMoreThree'");
    llMoreThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoreThree();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first marks these bindings as released before the fields are cleared.
    this.target = null;

    target.rvOne = null;
    target.tbAlarm = null;
    target.llHead = null;
    target.mBanner = null;

    // The listeners capture the fragment, so removing them lets the fragment be freed while the
    // views remain.
    llMoreOne.setOnClickListener(null);
    llMoreOne = null;
    llMoreTwo.setOnClickListener(null);
    llMoreTwo = null;
    llMoreThree.setOnClickListener(null);
    llMoreThree = null;
  }
}
