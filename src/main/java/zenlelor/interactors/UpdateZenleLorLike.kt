/*
 * Likes or unlikes an item by id as a Flow of view states. Token renewal runs first and may end
 * the flow. Otherwise the service is called with the cached user's token, and the indicator is
 * hidden before the result is emitted.
 */
package zenlelor.interactors

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import app.garlavan.ZenleLorLike
import app.garlavan.ResponseError
import app.privivan.ZenleLorService
import app.user.interactors.GetCachedUser
import app.user.interactors.RenewTokenInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateZenleLorLike(
	private val service: ZenleLorService,
	private val getAuth: GetCachedUser,
	private val renewToken: RenewTokenInteractor,
	private val errorMessages: (String?) -> String,
) {
	fun execute(title: String, id: Int, like: Boolean): Flow<ViewState<ZenleLorLike?>> = flow {
		emit(ViewState.Loading(ProgressState.Indeterminate))

		// A non-null state from the token renewal ends the flow with that state.
		renewToken.execute<ZenleLorLike?>(title)?.let { uiToken ->
			emit(ViewState.Loading(ProgressState.Hidden))
			emit(uiToken)
			return@flow
		}

		val user = getAuth.getCurrentUser()
		val result = if (like) {
			service.likeZenleLor(id, user.token)
		} else service.unlikeZenleLor(id, user.token)
		emit(ViewState.Loading(ProgressState.Hidden))
		// On failure this Data state carries null, and the dialog below follows it.
		emit(ViewState.Data(result.getOrNull()))

		// The message comes from errorMessages given the ResponseError status, or null when the
		// failure is some other exception type.
		result.onFailure { e ->
			emit(
				ViewState.Ui(
					Alert.Dialog(
					title, errorMessages((e as? ResponseError)?.status),
					Alert.Code.Failure
				)
			))
		}
	}
}
