/*
 * Holds the repository and user preferences for the liked-items screen and declares no members.
 */
package com.io.startrip.users.ui.liked

import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import app.core.UserPreferences

class UserLikesActivityViewModel(
    private val repository: DataStartripRepository,
    private val shared: UserPreferences
) :
    ScopedViewModel() {

}
