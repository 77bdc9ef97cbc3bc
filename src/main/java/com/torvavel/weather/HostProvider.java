package com.torvavel.weather;

public interface HostProvider {

    Flow.Host getHost();
}
