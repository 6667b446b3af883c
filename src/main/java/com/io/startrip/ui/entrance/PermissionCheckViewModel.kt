/*
 * Stores the given flag as UserPreferences.isFirstUser; the permission screen passes false after
 * either outcome.
 */
package com.io.startrip.ui.entrance

import app.core.UserPreferences
import com.io.startrip.app.ScopedViewModel

class PermissionCheckViewModel(
    private val sharedService: UserPreferences
) : ScopedViewModel(){

    fun updatePermissionState(from:Boolean){
        sharedService.isFirstUser = from
    }
}
