package com.bytedance.sdk.openadsdk;

/** Plain stand-in for the Pangle (bytedance) ad SDK's loader type: no ads are loaded. */
public interface TTAdNative {
}
