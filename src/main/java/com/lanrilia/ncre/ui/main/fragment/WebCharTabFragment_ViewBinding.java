/*
 * Binding helper for WebCharTabFragment: the constructor looks up the RecyclerView by id in the
 * given root view and stores it in the fragment's rvChapter field. unbind clears that field and
 * works only once.
 */
package com.lanrilia.ncre.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilia.ncre.R;

public class WebCharTabFragment_ViewBinding implements Unbinder {
  private WebCharTabFragment target;

  @UiThread
  public WebCharTabFragment_ViewBinding(WebCharTabFragment target, View source) {
    this.target = target;

    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rv_fragment_web_char_tab, "field 'rvChapter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebCharTabFragment target = this.target;
    // A second unbind throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChapter = null;
  }
}
