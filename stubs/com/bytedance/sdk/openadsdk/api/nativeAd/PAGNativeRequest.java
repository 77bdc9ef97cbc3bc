// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest {
}
