// Stand-in for Google Maps Compose (com.google.maps.android:maps-compose 4.3.0, whose POM needs a compose BOM and play-services-maps 18.2.0 that no registry serves): the settings are only held.
package com.google.maps.android.compose

class MapUiSettings(val zoomControlsEnabled: Boolean = true)
