package com.torvolia.debug.activity.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the debugger screens: sets the layout of getLayoutId, then runs initViews, initData and
 * bindListeners in that order.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        initData();
        bindListeners();
    }

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void initData() {
    }

    public void bindListeners() {
    }
}
