/*
 * Shows a grid of themes the user can pick as favorites. The view model's theme LiveData fills the
 * epoxy controller, and stored favorite ids preselect matching themes. Debounced search text goes
 * through the view model's search LiveData and back into the controller's filter. Each toggle
 * calls back here to refresh the count on the done button. Pressing done saves the subscriptions,
 * broadcasts the chosen ids and closes the screen.
 */
package com.io.startrip.users.ui.themes

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import retrofit2.Response as ApiResponse
import com.celpin.io.Celpin.R
import com.io.startrip.app.Resource
import com.io.startrip.ui.themes.models.Theme
import app.ui.binding.FavoriteThemesSelectBinding
import app.theme.listeners.ThemeSelectionListener
import app.util.BroadcastSender
import com.io.startrip.app.BaseActivity

class FavoriteThemesSelectActivity : BaseActivity(), ThemeSelectionListener{
    private lateinit var binding: FavoriteThemesSelectBinding
    private lateinit var viewModel: FavoriteThemesSelectViewModel
    private lateinit var controller: FavoriteThemesSelectController

    private fun onThemesLoaded(
        viewModel: FavoriteThemesSelectViewModel,
        resource: Resource<ApiResponse<List<Theme>>>
    ) {
        // Loading and error resources carry null data, so the list stays empty until a success
        // arrives.
        controller.themes = resource.data?.body() ?: listOf()
        // Set after themes so that only themes in the loaded list are preselected; a stored id
        // with no matching theme is dropped from the selection.
        controller.selectedThemes =
            controller.themes
                .filter {
                    viewModel.selectedThemeIds.contains(it.id)
                }.toMutableSet()

        updateTitleCount()
    }

    private fun onDoneClicked(view: View){
        // Save the selection and close.
        if (controller.selectedThemes.isEmpty()) {
            // With nothing selected the screen stays open and nothing is saved.
            Toast.makeText(this, getString(R.string.please_choose_my_favorite_themes), Toast.LENGTH_SHORT).show()
            return
        } else {
            val favoriteThemes = controller.selectedThemes.map{it.id}
            // Runs before finish; the view model compares these ids with the stored favorites and
            // then overwrites them.
            viewModel.updateSubscriptions(favoriteThemes)
            BroadcastSender.broadcastFavoriteThemesChange(this, favoriteThemes)
            finish()
        }
    }

    /**
     * The format string gets the selection size, so three chosen themes put 3 into the button
     * text.
     */
    fun updateTitleCount() {
        binding.themesSelectCompleteButton.setText(
            getString(R.string.choose_my_favorite_themes)
                .format(controller.selectedThemes.size))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FavoriteThemesSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(
            this, defaultViewModelProviderFactory
        ).get(FavoriteThemesSelectViewModel::class.java)

        controller = FavoriteThemesSelectController( this)
        controller.setSpanCount(4)

        with(binding) {
            themesRecyclerView.setController(controller)
        }

        viewModel.themes.observe(this) {
            onThemesLoaded(viewModel, it)
        }

        // The view model posts the search text here, and the controller rebuilds its filtered list
        // from it.
        viewModel.searchLiveData.observe(this, this::onSearchWordChanged)

        binding.searchActionBar
            .initSearchDebounce(viewModel.viewModelScope,
                viewModel::search)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding.themesSelectCompleteButton.setOnClickListener(this::onDoneClicked)
    }

    private fun onSearchWordChanged(searchWord: String) {
        controller.searchWord = searchWord
    }

    /**
     * The controller calls this after every tap, even one refused at the selection limit, so the
     * count always matches the set.
     */
    override fun onThemeSelected(theme: Theme) {
        updateTitleCount()
    }
}
