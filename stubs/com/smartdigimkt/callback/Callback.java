// Stand-in for the smartdigimkt SDK, which no registry serves: only the members this app calls; it fetches nothing.
package com.smartdigimkt.callback;

public interface Callback {
}
