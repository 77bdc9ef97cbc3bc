/*
 * Holds a storm code fixed by the constructor and a name that stays null until setName is called.
 */
package com.torvavel.common.bean;

public class StormDetailsBean {

    public StormDetailsBean(int stormCode) {
        this.stormCode = stormCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getStormCode() {
        return stormCode;
    }

    public String name;
    public int stormCode;
}
