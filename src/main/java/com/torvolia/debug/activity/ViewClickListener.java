/*
 * Routes menu clicks by view id. The basic info and SDK setting items open DeviceInfoActivity with
 * the matching page type extra, and the mediated check item opens IntegrateStatusActivity. The
 * online ad test item hands off to the start method of OnlinePlacementActivity. A null view or any
 * other id does nothing.
 */
package com.torvolia.debug.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.torvavel.weather.UnitObject;
import com.torvavel.weather.ValuePair;
import com.torvolia.debug.R;

final class ViewClickListener extends Lambda implements Function1 {

    private final MainActivity activity;

    ViewClickListener(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object p1) {
        handleClick((View) p1);
        return UnitObject.INSTANCE;
    }

    public final void handleClick(View v) {
        // A null view gives a null id, which matches no branch.
        Integer id = v != null ? Integer.valueOf(v.getId()) : null;
        Context context = activity;

        if (id != null && id == R.id.torvolia_debug_tv_basic_info) {
            ValuePair[] pairs = {new ValuePair(DeviceInfoActivity.PAGE_TYPE_KEY, DeviceInfoActivity.PAGE_TYPE_BASIC)};
            Intent intent = new Intent(context, DeviceInfoActivity.class);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, added only when the context is not an
            // Activity, because such a context needs a new task to start an activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            ValuePair pair = pairs[0];
            // The int page type is stored under PAGE_TYPE_KEY, where DeviceInfoActivity.initData
            // reads it back.
            intent.putExtra((String) pair.first, ((Number) pair.second).intValue());
            context.startActivity(intent);

        } else if (id != null && id == R.id.torvolia_debug_tv_sdk_setting) {
            ValuePair[] pairs = {new ValuePair(DeviceInfoActivity.PAGE_TYPE_KEY, DeviceInfoActivity.PAGE_TYPE_SDK_SETTING)};
            Intent intent = new Intent(context, DeviceInfoActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            ValuePair pair = pairs[0];
            intent.putExtra((String) pair.first, ((Number) pair.second).intValue());
            context.startActivity(intent);

        } else if (id != null && id == R.id.torvolia_debug_tv_mediated_check) {
            Intent intent = new Intent(context, IntegrateStatusActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);

        } else if (id != null && id == R.id.torvolia_debug_tv_ad_test_online) {
            OnlinePlacementActivity.COMPANION.start(this.activity);
        }
    }
}
