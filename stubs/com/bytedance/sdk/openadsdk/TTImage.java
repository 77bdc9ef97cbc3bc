// Stand-in for the Pangle ads SDK (its older TT feed API; no registry serves Pangle): only the members this app calls. Feed ads never fill, so none is ever handed out.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    public String getImageUrl() { return null; }
    public boolean isValid() { return false; }
}
