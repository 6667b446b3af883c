package com.io.startrip.service

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.io.startrip.app.ResourceStatus
import com.io.startrip.testing.await
import com.io.startrip.testing.repository
import com.io.startrip.testing.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaceLikeServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()


    @Test
    fun aLikedPlaceIsInTheUsersLikedPlacesUntilItIsUnliked() {
        val prefs = signIn(context)
        val repository = repository(context)
        val service = PlaceLikeService(repository, prefs)
        // Reads page 1 (up to 20 items, language "en") of the user's places from the backend on
        // each call, so each check sees the state after the last like or unlike.
        fun likedIds() = runBlocking {
            repository.getUserPlacePage(prefs.userToken!!, prefs.userId!!, 1, 20, "en").body()!!.items.map { it.id }
        }

        val liked = service.setPlaceLike(3, true).await()
        assertEquals(ResourceStatus.SUCCESS, liked.status)
        assertTrue(liked.data!!.isLiked)
        assertTrue(3 in likedIds())

        val unliked = service.setPlaceLike(3, false).await()
        // Unliking place 3 lowers the count the service reports by exactly one: a count of 5 after
        // liking must come back as 4.
        assertEquals(liked.data!!.count - 1, unliked.data!!.count)
        assertFalse(3 in likedIds())
    }
}
