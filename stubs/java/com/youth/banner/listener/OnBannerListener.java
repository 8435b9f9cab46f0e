package com.youth.banner.listener;

/** Stand-in for the Banner library's click listener: receives the 0-based image index. */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
