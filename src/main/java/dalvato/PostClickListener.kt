/*
 * Callback that receives the PostItem whose post was clicked.
 */
package dalvato

import com.io.startrip.ui.posts.models.PostItem

interface PostClickListener {
    fun onPostClicked(item: PostItem)
}
