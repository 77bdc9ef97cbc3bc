/*
 * Three cases carry the Activity to act on; Back carries nothing and is a single shared object.
 */
package com.torvavel.weather

import android.app.Activity

/** What EarthquakeActivity asks of its EarthquakeViewModel. */
sealed class EarthquakeIntent {
    class OpenFromAlert(val activity: Activity) : EarthquakeIntent()
    class OpenNormally(val activity: Activity) : EarthquakeIntent()
    class Init(val activity: Activity) : EarthquakeIntent()
    object Back : EarthquakeIntent()
}
