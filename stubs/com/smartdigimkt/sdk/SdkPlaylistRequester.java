// Stand-in for the smartdigimkt SDK, which no registry serves: only the members this app calls; it fetches nothing.
package com.smartdigimkt.sdk;

public class SdkPlaylistRequester {
    /** No playlist server: the request is dropped. */
    public void requestPlaylist(String id) {
    }
}
