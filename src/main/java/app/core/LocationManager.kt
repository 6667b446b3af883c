package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

/**
 * Lint's permission check is suppressed, so callers must hold location permission before
 * collecting.
 */
@SuppressLint("MissingPermission")
class LocationManager(private val context: Context) {
    private val fusedLocation: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    val lastLocation: Flow<Location>
        get() =
            flow {
                // The flow is cold, so each collection queries the cached fix again and emits
                // once if a fix is cached, else completes empty. A failed task throws into the collector.
                fusedLocation.lastLocation
                    .await()?.let {
                        emit(it)
                    }
            }
}
