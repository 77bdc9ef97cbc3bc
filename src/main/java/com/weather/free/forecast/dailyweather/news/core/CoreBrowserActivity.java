/*
 * Keeps each activity of this kind registered on the shared activity stack held by ActivityStack.
 * onCreate pushes it; onStop removes it when the activity is finishing, and onDestroy removes it
 * again. Removal on finish takes a closing screen off the stack before destruction, and the later
 * second remove finds nothing and changes nothing.
 */
package com.weather.free.forecast.dailyweather.news.core;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvavel.weather.ActivityStack;

import java.util.Stack;

public abstract class CoreBrowserActivity extends AppCompatActivity  {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Stack<Activity> stack = ActivityStack.Companion.getInstance().activities;

        if (stack != null) {
            stack.push(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isFinishing()) {
            Stack<Activity> stack = ActivityStack.Companion.getInstance().activities;
            if (stack != null) {
                stack.remove(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Stack<Activity> stack = ActivityStack.Companion.getInstance().activities;
        if (stack != null) {
            stack.remove(this);
        }
    }
}
