/*
 * Entry composable that keeps a remembered list scroll state and hands the state and the three
 * item callbacks straight to Content.
 */
package app.zenlelor.user

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import app.garlavan.UserUploadedZenleLor

@Composable
fun Screen(
    state: UserUploadedPriviVanState = UserUploadedPriviVanState(),
    onAction: (UserZenleLorAction) -> Unit = {},
    onItemClick: (UserUploadedZenleLor) -> Unit = {},
    onItemEdit: (UserUploadedZenleLor) -> Unit = {},
    onItemDelete: (UserUploadedZenleLor) -> Unit = {}
) {
    // Remembering this state keeps the scroll position across recompositions instead of resetting
    // it to the top.
    val listState = rememberLazyListState()

    Content(
        state = state,
        listState = listState,
        onItemClick = onItemClick,
        onItemEdit = onItemEdit,
        onItemDelete = onItemDelete
    )
}
