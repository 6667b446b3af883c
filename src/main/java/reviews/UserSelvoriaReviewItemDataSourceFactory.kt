/*
 * Gives the Paging library a new review data source each time one is asked for, and passes along
 * the same session, repository and scope. A fresh instance is needed after every invalidation,
 * because an invalidated Paging data source cannot be reused.
 */
package reviews

import androidx.paging.DataSource
import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewSelvoriaAttachedItem
import kotlinx.coroutines.CoroutineScope

class UserSelvoriaReviewItemDataSourceFactory(
    private val session: UserPreferences,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : DataSource.Factory<Int, SelvoriaReviewSelvoriaAttachedItem>() {

    override fun create(): DataSource<Int, SelvoriaReviewSelvoriaAttachedItem> {
        return UserSelvoriaReviewItemDataSource(this.session, this.repository, this.scope)
    }
}
