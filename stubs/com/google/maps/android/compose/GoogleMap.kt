// Stand-in for Google Maps Compose (com.google.maps.android:maps-compose 4.3.0, whose POM needs a compose BOM and play-services-maps 18.2.0 that no registry serves): the map is a plain Box that counts as loaded once shown.
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapLoaded: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    Box(modifier) { content() }
    LaunchedEffect(Unit) { onMapLoaded() }
}
