/*
 * Looks up VideoStudyActivity's title text and list under the given root view into its fields, and
 * clears them again on unbind, which may run only once.
 */
package com.lanrilia.ncre.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilia.ncre.R;

/**
 * Binds VideoStudyActivity's title and video list.
 */
public class VideoStudyActivity_ViewBinding implements Unbinder {
  private VideoStudyActivity target;

  @UiThread
  public VideoStudyActivity_ViewBinding(VideoStudyActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_study_title, "field 'tvTitle'", TextView.class);
    // Throws at bind time if the id is missing or not a RecyclerView, before initView can use the
    // list.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_video_study, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoStudyActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvList = null;
  }
}
