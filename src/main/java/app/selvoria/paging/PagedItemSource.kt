package app.selvoria.paging

import android.os.Parcelable
import com.io.startrip.model.Page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import network.ApiResponse
import z3.v0_2

class PagedItemSource<T: Parcelable>(
    private val scope: CoroutineScope,
    private val getItems: suspend (page: Int, per: Int) -> ApiResponse<Page<T>>,
) : v0_2<Int, T>() {
    override fun d() {
        super.d()

        // Cancels the scope passed in. This stops every coroutine launched in it, including those
        // started by anything else sharing that scope.
        scope.cancel()
    }
    /**
     * On an unsuccessful response, null data or any thrown error, the callback is never called, so
     * that load gets no result.
     */
    private suspend fun callApi(key: Int, loadSize: Int, callback: (Int?, List<T>) -> Unit) {
        try {
            val response = getItems(key, loadSize)
            if (response.isSuccess) {
                response.data?.let {
                    val metadata = it.metadata
                    // The next key is page + 1 until page * per reaches total. For example, page
                    // 3, per 20, total 60 gives 60 >= 60, so null ends paging.
                    val offset = metadata.page * metadata.per
                    val finish = offset >= metadata.total
                    callback(if (finish) null else metadata.page + 1, it.items)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun k(params: d_2<Int>, callback: a_2<Int, T>) {
        scope.launch {
            callApi(params.a, params.b) { next, repos -> callback.a(repos, next) }
        }
    }

    override fun m(params: d_2<Int>, callback: a_2<Int, T>) {}

    override fun o(params: c_2<Int>, callback: b_2<Int, T>) {
        scope.launch {
            // The initial load always starts from page 1.
            callApi(1, params.a) { next, repos -> callback.b(repos, null, next) }
        }
    }
}
