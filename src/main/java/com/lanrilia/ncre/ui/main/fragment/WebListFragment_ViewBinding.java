/*
 * Binds a WebListFragment to its inflated layout. The constructor finds the ViewPager and the
 * sliding tab layout by id and writes them into the fragment's fields. unbind sets both fields to
 * null so the fragment no longer holds the views.
 */
package com.lanrilia.ncre.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilia.ncre.R;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public class WebListFragment_ViewBinding implements Unbinder {
  private WebListFragment target;

  @UiThread
  public WebListFragment_ViewBinding(WebListFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tbAlarm = Utils.findRequiredViewAsType(source, R.id.tabs_fragment_alarm, "field 'tbAlarm'", CustomSlidingTablayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebListFragment target = this.target;
    // A second unbind throws here because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tbAlarm = null;
  }
}
