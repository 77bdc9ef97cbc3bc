package com.torvavel.weather;

import android.widget.RadioGroup;

/**
 * Stores the option chosen in a unit row into the SettingsAdapter field its key is bound from
 * (the radio button id is the option index).
 */
public final class UnitCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingKey key;
    public final SettingsAdapter adapter;

    public UnitCheckedListener(SettingKey key, SettingsAdapter adapter) {
        this.key = key;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (key.ordinal()) {
            case 1:
                adapter.checkedUnitFirst = checkedId;
                break;
            case 2:
                adapter.checkedUnitSecond = checkedId;
                break;
            case 3:
                adapter.checkedUnitThird = checkedId;
                break;
            case 4:
                adapter.checkedUnitFourthIndex = checkedId;
                break;
            case 5:
                adapter.checkedUnitFourth = checkedId;
                break;
            case 6:
                adapter.checkedUnitSixth = checkedId;
                break;
            case 7:
                adapter.checkedUnitSeventh = checkedId;
                break;
            default:
                break;
        }
    }
}
