// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here; an ad service is not rebuilt):
// how an ad reacts to a click.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int INTERACTION_TYPE_LANDING_PAGE = 3;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
