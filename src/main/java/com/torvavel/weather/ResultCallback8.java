/*
 * HostProvider that also receives a FocusNodeState through onResult.
 */
package com.torvavel.weather;

public interface ResultCallback8 extends HostProvider {
    void onResult(FocusNodeState state);
}
