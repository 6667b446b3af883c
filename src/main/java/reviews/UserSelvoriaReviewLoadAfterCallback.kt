/*
 * Adapts a Paging LoadCallback to the (key, items) shape that callApi calls. It swaps the argument
 * order so the items come first and the key becomes the next page key.
 */
package reviews

import androidx.paging.PageKeyedDataSource
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewSelvoriaAttachedItem

class UserSelvoriaReviewLoadAfterCallback(
    private val callback: PageKeyedDataSource.LoadCallback<Int, SelvoriaReviewSelvoriaAttachedItem>
) {

    fun dispatchResult(key: Int?, repos: List<SelvoriaReviewSelvoriaAttachedItem>) {
        callback.onResult(repos, key)
    }
}
