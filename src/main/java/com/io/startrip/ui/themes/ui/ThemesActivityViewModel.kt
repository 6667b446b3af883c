/*
 * Fetches every theme for the user's locale on the IO dispatcher and exposes the result as
 * LiveData of a Resource: first a loading state, then either the response or an error message.
 */
package com.io.startrip.ui.themes.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.themes.models.Theme
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

class ThemesActivityViewModel(
    private val startripRepository: DataStartripRepository,
    private val shared: UserPreferences
) : ScopedViewModel() {
    /**
     * The getter builds a new liveData block on each access, so every read starts its own fetch;
     * the activity reads it once in onCreate.
     */
    val themes: LiveData<Resource<Response<List<Theme>>>>
        get() =
            liveData(Dispatchers.IO) {
                // Loading 발송
                emit(Resource.loading(null))

                // Any exception from the repository becomes an error Resource with null data,
                // carrying the exception message or a fixed fallback text, and is not rethrown.
                try {
                    // 데이터 불러오기
                    val themes =
                        startripRepository
                            .getThemesByKeyword(
                                "all",
                                shared.localeCode
                            )

                    // 성공 발송
                    emit(Resource.success(themes))
                } catch (exception: Exception) {
                    // 오류 발송
                    emit(
                        Resource.error(
                            null,
                            exception.message
                                ?: ("Error Occurred!")
                        )
                    )
                }
            }
}
