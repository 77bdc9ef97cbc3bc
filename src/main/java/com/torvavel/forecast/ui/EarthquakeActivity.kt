/*
 * Shows earthquakes as markers on a full-screen Google Map, with a back arrow and zoom buttons.
 * onCreate draws behind a transparent status bar. It tells the view model how the screen was
 * opened and then sends Init, and it routes system back to the view model. It also collects the
 * view model's action bus, so the view model can show an ad or close the screen. A tracking event
 * fires once the map has loaded.
 */
package com.torvavel.forecast.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.torvavel.weather.Action
import com.torvavel.weather.EarthquakeIntent
import com.torvavel.weather.EarthquakeViewModel
import com.torvavel.weather.EventTracker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class EarthquakeActivity : ComponentActivity() {
    private val viewModel by viewModels<EarthquakeViewModel>()

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // ORs onto the flags set above so the light status bar keeps layout-stable and fullscreen.
        // Assigning this flag alone would drop them.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // The open-mode intent is sent before Init. The extra defaults to false, so a launch
        // without it counts as a normal open.
        if (intent.getBooleanExtra("from_alert", false)) {
            viewModel.handleIntent(EarthquakeIntent.OpenFromAlert(this))
        } else {
            viewModel.handleIntent(EarthquakeIntent.OpenNormally(this))
        }
        viewModel.handleIntent(EarthquakeIntent.Init(this))
        // The system back shows the ad kept for it, or finishes (checkBackLoadingAd).
        onBackPressedDispatcher.addCallback(this) { viewModel.handleIntent(EarthquakeIntent.Back) }

        // Collection runs in lifecycleScope until the activity is destroyed, not only while it is
        // visible. Actions can arrive before the UI is set.
        lifecycleScope.launch {
            viewModel.actionBus.actions.collect(EventCollector(this@EarthquakeActivity))
        }

        setContent {
            val cameraPositionState = rememberCameraPositionState()
            // Starts false and is set true by onMapLoaded. It is recreated with the activity, so a
            // rotation loads the map and reports it again.
            val isLoaded = remember { mutableStateOf(false) }
            val coroutineScope = rememberCoroutineScope()

            // Keyed on the flag, the effect restarts only when the value changes. The event
            // therefore fires on the false-to-true change and not on every recomposition.
            LaunchedEffect(isLoaded.value) {
                if (isLoaded.value) {
                    EventTracker.parseMap("earthquake_loaded", 1, null, null)
                }
            }

            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = { finish() }) {
                                Icon(Icons.Default.ArrowBack, contentDescription = null)
                            }
                        }
                    )
                }
            ) { paddingValues ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                ) {
                    GoogleMap(
                        modifier = Modifier.fillMaxSize(),
                        cameraPositionState = cameraPositionState,
                        uiSettings = MapUiSettings(zoomControlsEnabled = false),
                        onMapLoaded = { isLoaded.value = true }
                    ) {
                        // Draws one marker per earthquake at its latitude and longitude, titled
                        // with its title.
                        viewModel.earthquakes.value.forEach { earthquake ->
                            Marker(
                                state = MarkerState(position = LatLng(earthquake.latitude, earthquake.longitude)),
                                title = earthquake.title
                            )
                        }
                    }

                    Column(modifier = Modifier.align(Alignment.CenterEnd)) {
                        // The animation runs in the composition's scope, so it is cancelled if
                        // this content leaves composition.
                        IconButton(onClick = {
                            coroutineScope.launch {
                                try {
                                    cameraPositionState.animate(CameraUpdateFactory.zoomIn())
                                } catch (e: Exception) {
                                    // A failed or interrupted camera animation is ignored
                                }
                            }
                        }) {
                            Text(text = "+")
                        }
                        IconButton(onClick = {
                            coroutineScope.launch {
                                try {
                                    cameraPositionState.animate(CameraUpdateFactory.zoomOut())
                                } catch (e: Exception) {
                                    // A failed or interrupted camera animation is ignored
                                }
                            }
                        }) {
                            Text(text = "-")
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the activity directly. It checks isFinishing before acting, so an ad is not shown on a
     * closing screen and finish is not called twice.
     */
    class EventCollector(private val activityRef: EarthquakeActivity) : FlowCollector<Action> {
        override suspend fun emit(value: Action) {
            when (value) {
                is Action.AdShow -> {
                    if (!activityRef.isFinishing) value.ad.show(activityRef)
                }
                is Action.FinishActivity -> {
                    if (!activityRef.isFinishing) activityRef.finish()
                }
            }
        }
    }
}
