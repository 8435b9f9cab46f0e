/*
 * Finds NewsPdfActivity's title text and page column under the given root view and writes them
 * into its fields. unbind clears them again and may run only once per binding.
 */
package com.lanrilia.ncre.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilia.ncre.R;

/**
 * Binds NewsPdfActivity's title and the column its pages are added to.
 */
public class NewsPdfActivity_ViewBinding implements Unbinder {
  private NewsPdfActivity target;

  @UiThread
  public NewsPdfActivity_ViewBinding(NewsPdfActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another class, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_pdf_title, "field 'tvTitle'", TextView.class);
    target.llPages = Utils.findRequiredViewAsType(source, R.id.ll_news_pdf_pages, "field 'llPages'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsPdfActivity target = this.target;
    // The first unbind drops the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llPages = null;
  }
}
