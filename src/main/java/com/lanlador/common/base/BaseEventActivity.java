/*
 * Activity base that requires each subclass to report its AdType.
 */
package com.lanlador.common.base;

import androidx.appcompat.app.AppCompatActivity;

import com.torvavel.weather.AdType;

public abstract class BaseEventActivity extends AppCompatActivity {

    public abstract AdType getEventDelegate();

}
