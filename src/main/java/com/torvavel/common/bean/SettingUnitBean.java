/*
 * Pairs a unit type code with an array of unit strings; the constructor stores the caller's array
 * reference without copying it.
 */
package com.torvavel.common.bean;

public class SettingUnitBean {

    public SettingUnitBean(int type, String[] units) {
        this.type = type;
        this.units = units;
    }

    public int getType() {
        return type;
    }

    public String[] getUnits() {
        return units;
    }

    public int type;
    public String[] units;
}
