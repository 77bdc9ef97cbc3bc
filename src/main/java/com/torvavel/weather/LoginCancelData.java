package com.torvavel.weather;

/** Row of the LoginCancelData table. */
public final class LoginCancelData {
    public long id;
    public long loginCancelTime;
    public boolean isFreeze;
    public long freezeOverTime;
}
