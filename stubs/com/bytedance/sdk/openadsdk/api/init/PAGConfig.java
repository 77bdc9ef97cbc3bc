// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    public static class Builder {
        public Builder appId(String appId) { return this; }
        public Builder useTextureView(boolean use) { return this; }
        public Builder supportMultiProcess(boolean support) { return this; }
        public PAGConfig build() { return new PAGConfig(); }
    }
}
