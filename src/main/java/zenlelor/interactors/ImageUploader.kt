/*
 * Produces a Flow of view states for uploading picked images: a loading state, then either the
 * list of upload responses or a single error dialog, then a hidden-progress state. The uploads run
 * one at a time in the collecting coroutine, and the first failure ends the batch and drops any
 * responses already received.
 */
package zenlelor.interactors

import android.content.Context
import android.net.Uri
import app.core.StringResources
import app.privivan.CommonService
import app.util.getPathFromUri
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.ViewState
import com.celpin.io.Celpin.R
import com.io.startrip.zenlelor.datasource.network.ImageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File

/**
 * Uploads picked images one after another; the answers come back in the order of the paths.
 */
class ImageUploader(
    private val context: Context,
    private val service: CommonService,
    private val resourceProvider: StringResources,
) {
    fun uploadImages(token: String, paths: List<String>): Flow<ViewState<List<ImageResponse>>> = flow {
        emit(ViewState.Loading(ProgressState.Indeterminate))
        try {
            val images = paths.map { path ->
                // Each path is a picked content or file Uri, read from the file it stands for.
                val filePath = getPathFromUri(context, Uri.parse(path))
                // A path with no readable file aborts the whole batch through the catch below.
                if (filePath.isNullOrBlank()) throw IllegalArgumentException("ERROR_INVALID_FILE_PATH")
                service.uploadImage(token, File(filePath))
            }
            // Emitted only if every path uploaded, so three paths give three responses.
            emit(ViewState.Data(images))
        } catch (e: Exception) {
            // Every exception maps to the same generic error dialog, and its message is only
            // printed.
            e.printStackTrace()
            emit(
                ViewState.Ui(
                    Alert.Dialog(
                        resourceProvider.getString(R.string.errorDialogTitle),
                        resourceProvider.getString(R.string.errorDialogMessage),
                        Alert.Code.Failure
                    )
                )
            )
        } finally {
            // Runs after either outcome, so Hidden follows Data or the error dialog.
            emit(ViewState.Loading(ProgressState.Hidden))
        }
    }
}
