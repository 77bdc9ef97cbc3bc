// Stand-in for Google Maps Compose (com.google.maps.android:maps-compose 4.3.0, whose POM needs a compose BOM and play-services-maps 18.2.0 that no registry serves): a marker draws nothing.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng

class MarkerState(val position: LatLng = LatLng(0.0, 0.0))

@Composable
fun Marker(state: MarkerState = MarkerState(), title: String? = null) {
}
