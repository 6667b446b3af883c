/*
 * Holds the repository, the user preferences and two private password strings, one for the new
 * password and one for its confirmation, both starting empty.
 */
package com.io.startrip.users.ui.modify

import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import app.core.UserPreferences

class PasswordResetActivityViewModel(private val repository: DataStartripRepository, private val sharedService: UserPreferences) : ScopedViewModel() {
    private var newPassword: String = ""
    private var confirmPassword: String = ""
}
