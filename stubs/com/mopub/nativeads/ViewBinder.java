// Stand-in for the MoPub native ads SDK (retired; its ads never fill here): only the members this app calls.
package com.mopub.nativeads;

public class ViewBinder {
    public static class Builder {
        public Builder(int layoutId) { }

        public ViewBinder build() { return new ViewBinder(); }
    }
}
