/*
 * Announces data changes to receivers inside this app through broadcasts. Each method builds an
 * Intent with a fixed action string and puts the payload under a fixed extra key. setPackage
 * limits delivery to receivers in the sender's own package, and sendBroadcast then posts the
 * Intent. A receiver must register for the same action and read the same key. There are separate
 * actions for place, activity and Selvoria likes, so a receiver of one kind never gets another.
 */
package app.util

import android.content.Context
import android.content.Intent
import com.io.startrip.ui.activities.models.ActivityLike
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.stories.models.StoryBookmark

object BroadcastSender {

    fun broadcastBookmark(context: Context, bookmark: StoryBookmark) {
        val intent = Intent()
        intent.action = "com.startrip.io.broadcast.bookmark"
        intent.setPackage(context.packageName)
        // A receiver reads this under the key "bookmark" with the matching getter for the
        // StoryBookmark type.
        intent.putExtra("bookmark", bookmark)
        context.sendBroadcast(intent)
    }

    fun broadcastPlaceLike(context: Context, like: PlaceLike) {
        val intent = Intent()
        intent.action = "com.startrip.io.broadcast.like"
        intent.putExtra("like", like)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }


    fun broadcastSelvoriaLike(context: Context, like: SelvoriaLike) {
        val intent = Intent()
        intent.action = "com.startrip.io.broadcast.like.selvoria"
        intent.putExtra("selvoria_like", like)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    fun broadcastActivityLike(context: Context, like: ActivityLike) {
        val intent = Intent()
        intent.action = "com.startrip.io.broadcast.like.activity"
        intent.putExtra("activity_like", like)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }


    /**
     * Themes are flattened into a single string, so [3, 7, 12] arrives as "3,7,12" and an empty
     * list arrives as "". Receivers must split on commas.
     */
    fun broadcastFavoriteThemesChange(context: Context, themes: List<Int>) {
        val intent = Intent()
        intent.action = "com.startrip.io.broadcast.favorite_themes_change"
        intent.putExtra("themes", themes.joinToString(separator = ","))
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }


    fun broadcastActivityReservationChange(context: Context, reservationId: Int) {
        val intent = Intent()
        intent.action = "com.startrip.io.broadcast.activity_reservation_change"
        // Sent as an Int extra, so receivers read it with getIntExtra.
        intent.putExtra("activity_reservation", reservationId)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    fun broadcastSelvoriaRouteChange(context: Context, id: String) {
        val intent = Intent()
        intent.action = "com.startrip.io.broadcast.selvoria_route_change"
        // The route id travels as a String extra, unlike the Int reservation id.
        intent.putExtra("selvoria_route", id)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

}
