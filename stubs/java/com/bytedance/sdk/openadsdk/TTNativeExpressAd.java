package com.bytedance.sdk.openadsdk;

/** Plain stand-in for the Pangle (bytedance) ad SDK's express ad: only destroy() is used. */
public interface TTNativeExpressAd {

    void destroy();
}
