/*
 * Shows a four-column grid of themes passed in through the fragment arguments, and opens a detail
 * screen when one is tapped. newInstance packs the themes into the arguments, and onCreate passes
 * those arguments to the view model's restoreThemes. onCreateView copies the view model's current
 * themes into a ThemeController, which drives the RecyclerView. A click reports the theme id to
 * the view model, starts ThemeDetailActivity with the id and both names as extras, and then logs
 * an analytics event tagged with trackingId.
 */
package com.io.startrip.ui.themes.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.ThemesPageBinding
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.themes.models.Theme
import com.io.startrip.ui.themes.ui.detail.ThemeDetailActivity
import javax.inject.Inject

class ThemesFragment : ThemesHiltFragment(), ThemeController.ThemeClickListener {

    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var viewModel: ThemesPageViewModel

    companion object {
        /**
         * The themes go into a parcelable array under the "themes" key, and onCreate later hands
         * the whole arguments bundle to the view model.
         */
        fun newInstance(themes: List<Theme>): ThemesFragment {
            return ThemesFragment().apply {
                val args = Bundle()
                args.putParcelableArray("themes", themes.toTypedArray())
                arguments = args
            }
        }
    }

    private var _binding: ThemesPageBinding? = null
    /**
     * This getter is valid only between onCreateView and onDestroyView, and it throws
     * NullPointerException outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(ThemesPageViewModel::class.java)
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, for example not through newInstance.
        viewModel.restoreThemes(requireArguments())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ThemesPageBinding.inflate(inflater, container, false)
        // The grid's four columns must match controller.setSpanCount(4), so the controller's span
        // sizes line up with the grid.
        val layoutManager = GridLayoutManager(context, 4)
        trackingId = "theme_select"

        val controller = ThemeController(this)
        controller.setSpanCount(4)


        with(binding.themesRecyclerView) {
            this.layoutManager = layoutManager
            setController(controller)
            // This reads the value once as a snapshot, and a null value becomes an empty list.
            controller.themes = viewModel.themes.value ?: emptyList()
        }
        // The lookup lets the controller decide how many of the four columns each model spans.
        layoutManager.spanSizeLookup = controller.spanSizeLookup

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onThemeClick(theme: Theme) {
        val intent = Intent(context, ThemeDetailActivity::class.java)
        intent.putExtra("themeId", theme.id)
        intent.putExtra("themeName", theme.name)
        intent.putExtra("themeNameKo", theme.nameKo)
        viewModel.onPageChanged(theme.id)
        startActivity(intent)
        // The event carries the screen's trackingId, the theme id as text, and the theme's nameKo.
        eventSender.logEvent("theme_click", trackingId, theme.id.toString(), theme.nameKo)
    }


}
