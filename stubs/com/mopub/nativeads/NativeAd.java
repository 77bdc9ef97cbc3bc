// Stand-in for the MoPub native ads SDK (retired; its ads never fill here): only the members this app calls.
package com.mopub.nativeads;

/** Never handed out: MoPub loads never fill. */
public class NativeAd {
}
