/*
 * Activity-scoped view model that holds the repository and user preferences but defines no
 * behaviour of its own.
 */
package com.io.startrip.users.ui.reviews

import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import app.core.UserPreferences

class UserReviewsActivityViewModel(private val repository: DataStartripRepository,
                                   private val shared: UserPreferences) : ScopedViewModel() {

}
