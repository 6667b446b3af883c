package com.io.startrip.ui.entrance

import app.core.SharedService
import com.io.startrip.app.ScopedViewModel

class PermissionCheckViewModel(
    private val sharedService: SharedService
) : ScopedViewModel(){

    /**
     * Forwards the flag unchanged to setFirstUser; the permission screen always passes false.
     */
    fun updatePermissionState(from:Boolean){
        sharedService.setFirstUser(from)
    }
}
