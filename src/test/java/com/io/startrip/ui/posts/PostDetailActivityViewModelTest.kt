package com.io.startrip.ui.posts

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.io.startrip.app.ResourceStatus
import com.io.startrip.testing.await
import com.io.startrip.testing.repository
import com.io.startrip.testing.signIn
import com.io.startrip.ui.posts.detail.PostDetailActivityViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PostDetailActivityViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()


    @Test
    fun aPostFromTheBoardOpensAndTakesAComment() {
        val prefs = signIn(context)
        val repository = repository(context)
        val post = runBlocking { repository.getUserProfileTimePage(Date().time + 1000, 50).body()!!.items.first() }

        val viewModel = PostDetailActivityViewModel(repository, prefs)
        viewModel.readPostId(Intent().putExtra("postId", post.id.toString()))

        val detail = viewModel.getPostDetail().await()
        assertEquals(ResourceStatus.SUCCESS, detail.status)
        assertEquals(post.title, detail.data!!.body()!!.title)

        val comment = viewModel.setPostComment(null, "Still there at noon", null).await()
        assertEquals(ResourceStatus.SUCCESS, comment.status)

        viewModel.touchLastFetchTime()
        val comments = viewModel.getPostComments().await()
        assertTrue(comments.data!!.items.any { it.content == "Still there at noon" })
    }
}
