/*
 * Holds the detail read from the launching intent and uploads its reward counts. uploadHostComment
 * returns a LiveData that first emits loading, then either success with the repository response or
 * error with the exception message. The activity edits the reward counts inside detail before
 * calling it.
 */
package com.io.startrip.ui.fennedor.detail.rewards

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.core.UserPreferences
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail
import kotlinx.coroutines.Dispatchers
import retrofit2.Response as ApiResponse

class SelvoriaRewardsUpdateActivityViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences,
    private val selvoriaLikeService: SelvoriaLikeService,
) : ScopedViewModel() {

    var detail: SelvoriaDetail? = null
        /**
         * Only loadDetail assigns detail; the activity still changes its rewards and updatedAt
         * through the shared reference.
         */
        private set

    fun loadDetail(intent: Intent) {
        detail = (intent.getParcelableExtra("selvoriaDetail"))
    }

    fun uploadHostComment(): LiveData<Resource<ApiResponse<Unit>>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))

            try {
                val token = sharedService.userToken
                // -1 stands for a missing detail and is rejected below together with a null or
                // blank token, so no request is made.
                val selvoriaId = detail?.id ?: -1

                if (token.isNullOrBlank() || selvoriaId == -1) {
                    throw UserPreferences.AuthUserNotFoundException()
                }

                // Counts are sent in the order of the rewards list; for example, rewards with
                // counts 2, 0 and 5 send [2, 0, 5].
                val quantities = detail?.rewards?.map { it.count } ?: listOf()

                val result =
                    startripRepository.updateCounts(token, selvoriaId, quantities)

                emit(Resource.success(result))
            } catch (ex: Exception) {
                // Every failure, including the missing token or detail case above, becomes an
                // error carrying the exception message or the fallback text.
                emit(Resource.error(null, ex.message ?: "Error Occurred!"))
            }
        }
    }
}
