/*
 * Connects a CenterFragment to the views under a root view and later releases them. The
 * constructor looks up three RecyclerViews by id and stores them straight into the fragment's
 * fields. It also finds three clickable layouts and routes each one's click to its own fragment
 * method. Those layouts are kept in private fields only so that unbind can detach their listeners.
 * unbind may run once: it clears the target first, so a second call throws.
 */
package com.lanrilia.ncre.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.ncre.R;

public class CenterFragment_ViewBinding implements Unbinder {
  private CenterFragment target;

  /**
   * Each of these three fields holds a clickable layout so unbind can remove its listener; nothing
   * else reads them.
   */
  private View llFirstStudy;

  private View llOldStudy;

  private View llOldStudyBottom;

  @UiThread
  public CenterFragment_ViewBinding(final CenterFragment target, View source) {
    this.target = target;

    View view;
    target.rvWord = Utils.findRequiredViewAsType(source, R.id.rv_fragment_word, "field 'rvWord'", RecyclerView.class);
    target.rvWordTwo = Utils.findRequiredViewAsType(source, R.id.rv_fragment_word_two, "field 'rvWordTwo'", RecyclerView.class);
    target.rvWordThree = Utils.findRequiredViewAsType(source, R.id.rv_fragment_word_three, "field 'rvWordThree'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_first_study, "method 'clickFirstStudy'");
    llFirstStudy = view;
    // The debouncing listener drops repeat clicks until the UI thread re-enables clicks, so a
    // quick double tap calls clickFirstStudy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFirstStudy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_old_study, "method 'clickOldStudy'");
    llOldStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOldStudy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_old_study_bottom, "method 'clickOldStudyBottom'");
    llOldStudyBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOldStudyBottom();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterFragment target = this.target;
    // The target is nulled on the first call, so a repeated unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWord = null;
    target.rvWordTwo = null;
    target.rvWordThree = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from keeping
    // the fragment reachable.
    llFirstStudy.setOnClickListener(null);
    llFirstStudy = null;
    llOldStudy.setOnClickListener(null);
    llOldStudy = null;
    llOldStudyBottom.setOnClickListener(null);
    llOldStudyBottom = null;
  }
}
