/*
 * Gives the date-selection screen the user's stored locale from UserPreferences, which the screen
 * uses to choose the date pattern for its save-button label.
 */
package com.io.startrip.ui.fennedor.route

import app.core.UserPreferences
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.DataStartripRepository
import java.util.Locale

class SelvoriaRouteDateSetActivityViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences,
    private val selvoriaLikeService: SelvoriaLikeService
) : ScopedViewModel() {

    fun getLocale(): Locale{
        return sharedService.locale
    }


    companion object

}
