/*
 * Shows a four-column grid of themes and opens the paged list screen for the theme the user picks.
 * onCreate wires the view binding, the view model and the Epoxy controller. Each theme result that
 * the view model emits replaces the controller's list, which rebuilds the grid. A theme click
 * arrives through onThemeSelected, which passes the theme's id and names to
 * PreviousFennedorActivity as intent extras.
 */
package com.io.startrip.ui.fennedor.ui.previous

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.io.startrip.service.AnalyticsTracker
import app.theme.listeners.ThemeSelectionListener
import com.io.startrip.ui.themes.models.Theme
import app.ui.binding.PreviousSelvoriaEventsThemeSelectBinding
import javax.inject.Inject

class PreviousFennedorThemeSelectActivity : PreviousFennedorThemeSelectActivityBase(), ThemeSelectionListener {

    private lateinit var viewModel: PreviousFennedorThemeSelectActivityViewModel

    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var binding: PreviousSelvoriaEventsThemeSelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PreviousSelvoriaEventsThemeSelectBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // ViewModelProvider keeps the same view model across configuration changes, so the themes
        // are not reloaded on rotation.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(PreviousFennedorThemeSelectActivityViewModel::class.java)

        // Four columns match the controller's span count and the header's span size of 4, so the
        // header fills a whole row.
        val layoutManager = GridLayoutManager(this, 4)
        val listController = PreviousFennedorThemeSelectController(this).also {
            it.setSpanCount(4)

            binding.themesRecyclerView.setController(it)

            // Uses the controller's lookup so that each model's span size override is applied by
            // the grid.
            layoutManager.spanSizeLookup = it.spanSizeLookup
            binding.themesRecyclerView.layoutManager = layoutManager
        }

        viewModel.getThemes().observe(this@PreviousFennedorThemeSelectActivity, Observer { res ->
            listController.themes = res.data?.body() ?: listOf()
        })
    }

    override fun onThemeSelected(theme: Theme) {
        val intent = Intent(this, PreviousFennedorActivity::class.java)
        // These keys must match the ones read in
        // PreviousFennedorActivityViewModel.readIntentExtras.
        intent.putExtra("themeId", theme.id)
        intent.putExtra("themeName", theme.name)
        intent.putExtra("themeNameKo", theme.nameKo)

        startActivity(intent)
    }
}
