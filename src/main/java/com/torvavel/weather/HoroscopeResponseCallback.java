/*
 * Handles the horoscope response for a HoroscopeFragment. It parses the JSON object and turns its
 * data array into HoroscopeResponse items. When nothing parses, it hides the content. Otherwise it
 * caches the list and today's date stamp in preferences, records the load time and refreshes the
 * fragment. Clearing the bindings also hides the content.
 */
package com.torvavel.weather;

import android.os.SystemClock;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;

public final class HoroscopeResponseCallback extends StringCallback
{
    public final HoroscopeFragment target;

    public HoroscopeResponseCallback(HoroscopeFragment owner)
    {
        target = owner;
    }

    @Override
    public final void bindString(String value)
    {
        HoroscopeFragment h = target;
        JsonArray dataArray = null;
        JsonObject root = (JsonObject) FileUtils.fromJson(value, JsonObject.class);
        try
        {
            // A null root skips extraction and leaves dataArray null.
            if(root != null)
                dataArray = root.get("data").getAsJsonArray();
        }
        // a missing or malformed "data" entry leaves the array null
        catch(Exception e){}
        h.items = FileUtils.fromJsonArray(dataArray, HoroscopeResponse.class);
        if(h.items == null || h.items.isEmpty())
            HoroscopeFragment.hideContent(h.binding);
        else
        {
            PreferenceStore2.put("CURRENT_HOROSCOPE", FileUtils.toJson(h.items));
            PreferenceStore2.put("CURRENT_HOROSCOPE_DATE", AppContext.dayStampForOffset(AppContext.getCurrentField(Calendar.DAY_OF_MONTH)));
            // elapsedRealtime is monotonic, so changes to the wall clock do not affect the stored
            // load time.
            h.lastUpdateTime = SystemClock.elapsedRealtime();
            h.refresh();
        }
    }

    @Override
    public final void clearBindings()
    {
        HoroscopeFragment.hideContent(target.binding);
    }
}
