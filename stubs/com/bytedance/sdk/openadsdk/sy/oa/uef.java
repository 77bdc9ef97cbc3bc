// Stand-in for the Pangle SDK class com.bytedance.sdk.openadsdk.sy.oa.uef (no registry serves Pangle):
// a holder of one string value.
package com.bytedance.sdk.openadsdk.sy.oa;

public class uef {
    public String value;

    public void oa(String value) {
        this.value = value;
    }
}
