/*
 * Immutable value for one connection path: a target address, the proxy used to reach it and the
 * resolved socket address. Equality compares all three fields, and only the socket address is
 * null-checked at construction.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final RouteAddress address;
    public final InetSocketAddress socketAddress;
    public final Proxy proxy;

    public Route(RouteAddress address, Proxy proxy2, InetSocketAddress socketAddress2) {
        Intrinsics.checkNotNullParameter(socketAddress2, "socketAddress");
        this.address = address;
        this.proxy = proxy2;
        this.socketAddress = socketAddress2;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Route) {
            Route route = (Route) obj;
            return Intrinsics.areEqual(route.address, this.address) && Intrinsics.areEqual(route.proxy, this.proxy) && Intrinsics.areEqual(route.socketAddress, this.socketAddress);
        }
        return false;
    }

    public final int hashCode() {
        // Hash built with a 31 multiplier over address, proxy and socket address in that order.
        // The 527 equals 17 times 31, the usual seed folded into the first step.
        int i = (this.address.hashCode() + 527) * 31;
        int i1 = (this.proxy.hashCode() + i) * 31;
        return this.socketAddress.hashCode() + i1;
    }

    public final String toString() {
        return "Route{" + this.socketAddress + "}";
    }
}
