/*
 * For each of the three tabs, the constructor finds the required view, casts it into the
 * activity's field, and keeps its own reference. It also sets a debouncing click listener that
 * calls the matching click method. unbind reverses all of this and may run only once.
 */
package com.lanrilia.ncre.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.ncre.R;

/**
 * Binds MainActivity's three bottom bar tabs and wires each to its click method.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MainActivity target;

  private View tvMainHome;

  private View tvMainOffice;

  private View tvMainNews;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout lacks the id. A missing
    // tab therefore fails when binding rather than on the first click.
    view = Utils.findRequiredView(source, R.id.tv_main_home, "field 'tvHome' and method 'clickHome'");
    target.tvHome = Utils.castView(view, R.id.tv_main_home, "field 'tvHome'", TextView.class);
    tvMainHome = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_office, "field 'tvOffice' and method 'clickOffice'");
    target.tvOffice = Utils.castView(view, R.id.tv_main_office, "field 'tvOffice'", TextView.class);
    tvMainOffice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOffice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_news, "field 'tvNews' and method 'clickNews'");
    target.tvNews = Utils.castView(view, R.id.tv_main_news, "field 'tvNews'", TextView.class);
    tvMainNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNews();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A repeated unbind throws here instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHome = null;
    target.tvOffice = null;
    target.tvNews = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    tvMainHome.setOnClickListener(null);
    tvMainHome = null;
    tvMainOffice.setOnClickListener(null);
    tvMainOffice = null;
    tvMainNews.setOnClickListener(null);
    tvMainNews = null;
  }
}
