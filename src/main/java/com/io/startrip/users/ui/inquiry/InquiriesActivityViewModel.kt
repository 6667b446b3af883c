/*
 * Holds the repository and preferences for the inquiries screen, reads the locale from preferences
 * at construction, and keeps a private user LiveData. It exposes no public members.
 */
package com.io.startrip.users.ui.inquiry

import androidx.lifecycle.MutableLiveData
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.model.User
import com.io.startrip.service.DataStartripRepository
import app.core.UserPreferences
import java.util.Locale

class InquiriesActivityViewModel(
        private val startripRepository: DataStartripRepository,
        private val sharedService: UserPreferences
) : ScopedViewModel() {
    private var locale: Locale = sharedService.locale
    private var userLiveData = MutableLiveData<User>()
}
