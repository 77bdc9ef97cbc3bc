/*
 * Holds a single int state that the constructor sets and getState returns.
 */
package com.torvavel.common.bean;

public class SettingSwitchBean {
    public SettingSwitchBean(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    //开关状态
    public int state;
}
