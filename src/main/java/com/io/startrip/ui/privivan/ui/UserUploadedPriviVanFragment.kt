/*
 * Hosts a Compose list of the user's uploaded items inside a fragment and routes its callbacks.
 * The Screen callbacks either forward actions to the view model, open the detail or update
 * activity through one shared result launcher, or ask for delete confirmation. A returning
 * activity with the expected result code triggers a refresh, so edits made elsewhere show up in
 * the list.
 */
package com.io.startrip.ui.privivan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.paging.ExperimentalPagingApi
import com.afollestad.materialdialogs.MaterialDialog
import com.celpin.io.Celpin.R
import com.io.startrip.zenlelor.ui.user.UserUploadedPriviVanViewModel
import app.zenlelor.user.Screen
import app.zenlelor.user.UserZenleLorAction

@ExperimentalPagingApi
class UserUploadedPriviVanFragment : ZenleLorFragmentBase() {

        /**
         * Assigned in onCreateView, while the dialog handler and the result callback both read it,
         * so they rely on the view having been created first.
         */
        private lateinit var viewModel: UserUploadedPriviVanViewModel
        /**
         * Set up as a property initializer because the Activity Result API requires registration
         * before the fragment is created. The same launcher serves both the detail and update
         * launches, so either can report back here.
         */
        private val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                onDeleteResult(result)
            }
        private fun showDeleteDialog(eventId: Int) {
            MaterialDialog(requireContext()).show {
                title(R.string.delete)
                message(R.string.ask_delete)
                positiveButton(R.string.text_confirm) {
                    // The delete action reaches the view model only from the positive button, so
                    // cancelling leaves the item untouched.
                    viewModel.onEvent(
                        UserZenleLorAction.DeleteUserUploadedZenleLor(
                            eventId
                        )
                    )
                }
                negativeButton(R.string.text_cancel) {
                    // close dialog
                }
            }
        }

        private fun onDeleteResult(result: ActivityResult) {
            // Refresh the list when the launched activity returns result code 20017
            if (result.resultCode == 20017) {
                viewModel.onEvent(UserZenleLorAction.Refresh)
            }
        }


        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val factory = defaultViewModelProviderFactory
            viewModel = ViewModelProvider(
                this,
                factory
            ).get(UserUploadedPriviVanViewModel::class.java)

            return ComposeView(requireContext()).apply {
                this.setContent {
                    val state = viewModel.uiState.value

                        // The three trailing lambdas are positional: open detail, open update with
                        // id, theme id and type, then confirm delete. Their order must match the
                        // order in which Screen declares them.
                        Screen(
                            state,
                            onAction = {
                                viewModel.onEvent(it)
                            },
                            { event -> launchZenleLorDetail(launcher, requireContext(), event.id) },
                            { event ->
                                launchUpdateZenleLor(
                                    launcher,
                                    requireContext(),
                                    event.id,
                                    event.themeId,
                                    event.type
                                )
                            },
                            { showDeleteDialog(it.id) }
                        )

                }
            }
        }
    }
