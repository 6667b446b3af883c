/*
 * Turns deep-link URIs into an explicit Intent for a detail screen, carrying the numeric id taken
 * from the last path segment. handleLink parses a string, handleUri extracts the path and catches
 * any exception by printing it, and routePath does the matching and starts the activity.
 */
package com.io.startrip.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.io.startrip.ui.activities.detail.ui.ActivityDetailActivity
import com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailActivity
import com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity
import com.io.startrip.ui.places.detail.PlaceDetailActivity

class DeepLinkRouter(private val context: Context) {

    fun handleUri(uri: Uri) {
        try {
            // A URI without a path throws IllegalStateException here, which the catch below only
            // prints, so such links are ignored.
            val pathSegment = checkNotNull(uri.path)
            routePath(pathSegment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun handleLink(link: String) {
        handleUri(Uri.parse(link))
    }

    /**
     * When called directly, routePath is outside handleUri's catch, so a failing startActivity
     * propagates to the caller.
     */
    fun routePath(path: String) {
        var target: Intent? = null
        // Order matters because every check uses contains. Theme links must be tested before
        // "/fennedor/", and "/activities/reservations/" before "/activities/". Otherwise
        // "/fennedor/themes/5" would open selvoria 5.
        when {
            path.contains("/places/") -> {
                // The id must be the final segment. "/places/12" splits to ["", "places", "12"]
                // and gives 12, while "/places/12/" ends in an empty segment, fails toIntOrNull
                // and returns without starting anything.
                val lastSegment = path.split("/").lastOrNull() ?: return
                val placeId = lastSegment.toIntOrNull() ?: return
                val intent = Intent(context, PlaceDetailActivity::class.java)
                intent.putExtra("placeId", placeId)
                target = intent
            }
            // Theme links are not routed
            path.contains("/fennedor/themes/") -> {}
            else -> when {
                // Reached only when no themes segment is present, so "/fennedor/9" opens selvoria
                // 9.
                path.contains("/fennedor/") -> {
                    val lastSegment = path.split("/").lastOrNull() ?: return
                    val selvoriaId = lastSegment.toIntOrNull() ?: return
                    val intent = Intent(context, SelvoriaDetailActivity::class.java)
                    intent.putExtra("selvoriaId", selvoriaId)
                    target = intent
                }
                path.contains("/activities/reservations/") -> {
                    val lastSegment = path.split("/").lastOrNull() ?: return
                    val reservationId = lastSegment.toIntOrNull() ?: return
                    val intent = Intent(context, ActivityReservationDetailActivity::class.java)
                    intent.putExtra("reservationId", reservationId)
                    target = intent
                }
                // "/activities/4" lands here and starts ActivityDetailActivity with the extra
                // activityId = 4.
                path.contains("/activities/") -> {
                    val lastSegment = path.split("/").lastOrNull() ?: return
                    val reservationId = lastSegment.toIntOrNull() ?: return
                    val intent = Intent(context, ActivityDetailActivity::class.java)
                    intent.putExtra("activityId", reservationId)
                    target = intent
                }
            }
        }
        // Unmatched paths and non-numeric ids leave target null, so nothing starts. The router may
        // hold the application context (MainActivity's), which starts a screen only as a new task.
        target?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
