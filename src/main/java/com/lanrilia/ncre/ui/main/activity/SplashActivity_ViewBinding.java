package com.lanrilia.ncre.ui.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilia.ncre.R;

/**
 * Binds SplashActivity's advert image.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // This throws if the layout lacks an ImageView with this id.
    target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.iv_splash_advert, "field 'ivAdvert'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdvert = null;
  }
}
