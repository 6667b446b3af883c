package app.celebrity.ui

import app.garlavan.ZenleLor
import app.garlavan.ZenleLorFilter

/**
 * ToggleSort and ToggleFilter carry no data and are singletons, so they compare by identity. The other
 * actions are data classes and compare by value.
 */
sealed class CelebrityAction {
    object ToggleSort : CelebrityAction()
    object ToggleFilter : CelebrityAction()
    data class SelectCelebrity(val id: Int) : CelebrityAction()
    data class ChangeDisplayMode(val isList: Boolean) : CelebrityAction()
    data class GetBaseInfo(val themeId: Int) : CelebrityAction()
    data class UpdateShowingEventCreateDialog(val showsDialog: Boolean) : CelebrityAction()
    data class ApplyFilter(val filter: ZenleLorFilter) : CelebrityAction()
    data class UpdateBottomSheetMode(val type: String) : CelebrityAction()
    data class UpdateLike(val event: ZenleLor) : CelebrityAction()
}
