// Stand-in for Google Maps Compose (com.google.maps.android:maps-compose 4.3.0, whose POM needs a compose BOM and play-services-maps 18.2.0 that no registry serves): no map moves, so camera updates end at once.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.maps.CameraUpdate

class CameraPositionState {
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {}
}

@Composable
fun rememberCameraPositionState(): CameraPositionState = remember { CameraPositionState() }
