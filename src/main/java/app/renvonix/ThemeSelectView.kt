/*
 * Custom FrameLayout that shows themes as tabs and reports the chosen one to a
 * ThemeSelectionListener. setThemes rebuilds every tab and preselects the tab whose id equals
 * currentThemeId. Only after that does it install a new selection listener, which maps tab
 * position back to the same theme list. clearTabs removes the selection listeners but keeps the
 * tabs.
 */
package app.renvonix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.theme.listeners.ThemeSelectionListener
import app.ui.binding.SelvoriaThemeSelectBinding
import com.google.android.material.tabs.TabLayout
import com.io.startrip.ui.themes.models.Theme

class ThemeSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onClickListener: ThemeSelectionListener? = null
    val themeSelectLayout: TabLayout
    /**
     * The second init block overwrites this 0 with -1 before construction finishes.
     */
    var currentThemeId = 0
    private var themeTabListener: TabLayout.OnTabSelectedListener? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        val binding = SelvoriaThemeSelectBinding.inflate(layoutInflater, this, true)
        themeSelectLayout = binding.themeSelectLayout
    }

    init {
        currentThemeId = -1
    }

    fun setThemes(themes: List<Theme>) {
        // The old listener is removed before tabs are cleared and re-added. Otherwise the
        // automatic and preselected tab selections would fire it with its outdated theme list.
        themeTabListener?.let { themeSelectLayout.removeOnTabSelectedListener(it) }
        themeTabListener = null
        themeSelectLayout.removeAllTabs()
        for (theme in themes) {
            val tab = themeSelectLayout.newTab()
            themeSelectLayout.addTab(tab.setText(theme.name))

            if (currentThemeId == theme.id) {
                themeSelectLayout.selectTab(tab)
            }
        }

        // Installed after the loop, so preselecting the current theme does not call
        // onThemeSelected.
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab counts as position 0. The size check ignores out-of-range positions:
                // with 3 themes, position 3 is skipped.
                val position = tab?.position ?: 0
                if (themes.size > position) {
                     onClickListener?.onThemeSelected(themes.get(position))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        }
        themeTabListener = listener
        themeSelectLayout.addOnTabSelectedListener(listener)
    }

    fun clearTabs() {
        // Removes every selection listener, including any added outside setThemes, while the tabs
        // remain.
        themeSelectLayout.clearOnTabSelectedListeners()
    }

    fun setThemeClickListener(listener: ThemeSelectionListener?) {
        onClickListener = listener
    }
}
