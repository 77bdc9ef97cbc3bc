/*
 * Turns a string response into the outcome each caller expects: an earthquake result resumes a
 * suspended coroutine, a horoscope list fills the activity and its views, and a location lookup
 * notifies the main activity. bindString handles the response text, clearBindings handles a failed
 * request and onStop handles the stop signal, and each one branches on kind.
 */
package com.torvavel.weather;

import kotlinx.coroutines.CancellableContinuationImpl;
import com.torvavel.forecast.ui.activity.HoroscopeActivity;
import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * One callback serves three requests, selected by kind. Kind 0 resumes a CancellableContinuationImpl with an
 * EarthquakeResponse result, kind 1 fills a HoroscopeActivity, and any other value reports to a
 * NewMainActivity. target must match kind or the cast fails.
 */
public final class ResponseCallback extends StringCallback
{
    /**
     * Fixed at construction. Every callback method switches on it and casts target to match.
     */
    public final int kind;
    public final Object target;

    public ResponseCallback(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void bindString(final String s) {
        switch (this.kind) {
            case 0: {
                Object failure;
                // A null body resumes the continuation with a failure instead of trying to parse
                // it.
                if (s == null) {
                    ((CancellableContinuationImpl)this.target).resumeWith(kotlin.ResultKt.createFailure(new Exception("Network Result is null")));
                    return;
                }
                Object result = null;
                // Each path below resumes the continuation: with the parsed response, with a
                // failure when parsing yields null, or with a failure wrapping any thrown
                // exception.
                try {
                    final EarthquakeResponse earthquakeResponse = (EarthquakeResponse) ShapeMath.parseData("EarthquakeResponse", s, EarthquakeResponse.class);
                    if (earthquakeResponse != null) {
                        result = earthquakeResponse;
                        ((CancellableContinuationImpl)this.target).resumeWith(result);
                    }
                    else {
                        failure = kotlin.ResultKt.createFailure(new Exception("Parsed response is null"));
                        ((CancellableContinuationImpl)this.target).resumeWith(failure);
                    }
                }
                catch (Exception ex2) {
                    failure = kotlin.ResultKt.createFailure(ex2);
                    ((CancellableContinuationImpl)this.target).resumeWith(failure);
                }
                return;
            }
            case 1: {
                JsonArray jsonArray = null;
                // If the parse yields null, or the data member is missing or not an array, the
                // exception is swallowed and jsonArray stays null.
                final JsonObject jsonObject = (JsonObject)FileUtils.fromJson(s, JsonObject.class);
                if (jsonObject != null) {
                    try {
                        jsonArray = jsonObject.get("data").getAsJsonArray();
                    }
                    catch (Exception ex3) {}
                }
                final List list = FileUtils.fromJsonArray(jsonArray, HoroscopeResponse.class);
                final HoroscopeActivity horoscopeActivity = (HoroscopeActivity)this.target;
                // The list is stored on the activity even when it is null or empty.
                horoscopeActivity.horoscopeList = list;
                // Non-empty data hides the loading view (8 is View.GONE) and refreshes the
                // details. Anything else goes to clearBindings, which for this kind only hides the
                // loading view.
                if (list != null && !list.isEmpty()) {
                    final List<HoroscopeResponse> horoscopeList = horoscopeActivity.horoscopeList;
                    ((ActivityBinding2) horoscopeActivity.binding).loadingView.setVisibility(8);
                    if (horoscopeList != null && !horoscopeList.isEmpty()) {
                        horoscopeActivity.updateDetails();
                    }
                }
                else {
                    this.clearBindings();
                }
                return;
            }
            default: {
                final NewMainActivity newMainActivity = (NewMainActivity)this.target;
                // A null parse result is reported through onFailed rather than passed to onLoaded.
                final CityLocation cityLocation = (CityLocation)ShapeMath.parseData("locate", s, CityLocation.class);
                if (cityLocation == null) {
                    newMainActivity.onFailed();
                    return;
                }
                newMainActivity.onLoaded(cityLocation);
                return;
            }
        }
    }

    /**
     * Failure path. Kind 0 resumes the continuation with a "Network Request Failed" exception,
     * kind 1 only hides the loading view, and any other kind calls onFailed.
     */
    @Override
    public final void clearBindings() {
        switch (this.kind) {
            case 0: {
                ((CancellableContinuationImpl)this.target).resumeWith(kotlin.ResultKt.createFailure(new Exception("Network Request Failed")));
                return;
            }
            case 1: {
                final HoroscopeActivity horoscopeActivity = (HoroscopeActivity)this.target;
                final int default_INDEX = HoroscopeActivity.DEFAULT_INDEX;
                ((ActivityBinding2) horoscopeActivity.binding).loadingView.setVisibility(8);
                return;
            }
            default: {
                ((NewMainActivity)this.target).onFailed();
                return;
            }
        }
    }

    /**
     * Only kinds 0 and 2 react. Kind 0 resumes the continuation with null, and kind 2 tells the
     * activity that locating was cancelled. Kind 1 and every other kind return with no effect.
     */
    @Override
    public void onStop() {
        switch (this.kind) {
            case 0: {
                ((CancellableContinuationImpl)this.target).resumeWith(null);
                return;
            }
            case 2: {
                ((NewMainActivity)this.target).onLocateCancelled();
                return;
            }
            default: {
                return;
            }
        }
    }
}
