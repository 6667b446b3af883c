/*
 * A frame view that shows one tab per theme and forwards tab selections to a
 * ThemeSelectionListener. setThemes rebuilds the tabs and reselects the tab whose id matches
 * currentThemeId. It then attaches a ThemeTabListener that maps a tab position back into the same
 * themes list. clearTabs detaches those listeners.
 */
package com.io.startrip.ui.fennedor.route.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.io.startrip.ui.themes.models.Theme
import app.ui.binding.SelvoriaRouteThemeSelectBinding
import app.theme.listeners.ThemeSelectionListener

class ThemeSelectView @JvmOverloads constructor(
   context:Context,
   attrs:AttributeSet? = null,
   defStyleAttr:Int = 0
)
   :FrameLayout(context, attrs, defStyleAttr) {

   val themeSelectLayout:TabLayout
   /**
    * -1 marks that no theme is selected; only setThemes changes it, and selecting a tab does not.
    */
   var currentThemeId = -1
   var onClickListener: ThemeSelectionListener? = null

   init{
      val binding = SelvoriaRouteThemeSelectBinding.inflate(LayoutInflater.from(context), this, true)
      themeSelectLayout = binding.themeSelectLayout
   }

   fun setThemes(themes:List<Theme>){
      // currentThemeId is reset before the loop and set again only if a theme with the previous id
      // is present.
      val previousThemeId = currentThemeId
      currentThemeId = -1
      themeSelectLayout.removeAllTabs()
      // For example, with previous id 7 and themes with ids 3, 7 and 9, the second tab is selected
      // and currentThemeId becomes 7; if 7 is absent, it stays -1.
      themes.forEachIndexed { _, theme ->
         val tab = themeSelectLayout.newTab()
         themeSelectLayout.addTab(tab.setText(theme.name))
         if(previousThemeId == theme.id){
            currentThemeId = theme.id
            themeSelectLayout.selectTab(tab)
         }
      }
      // Added after the loop, so the new listener does not see selections made while rebuilding.
      // Each call registers one more listener, and clearTabs removes them.
      themeSelectLayout.addOnTabSelectedListener(ThemeTabListener(themes, this))
   }

   fun clearTabs(){
      themeSelectLayout.clearOnTabSelectedListeners()
   }

   fun setThemeClickListener(listener:ThemeSelectionListener?){
      onClickListener = listener
   }

   // Forwards the theme at the selected tab's position to the view's listener
   private class ThemeTabListener(private val themes:List<Theme>, private val themeSelectView: ThemeSelectView)
      :TabLayout.OnTabSelectedListener{
      override fun onTabReselected(tab: TabLayout.Tab?) {

      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {

      }

      override fun onTabSelected(tab: TabLayout.Tab?) {
         // A null tab falls back to position 0.
         val index = tab?.getPosition() ?: 0
         // A position outside the list is ignored. For example, with three themes, position 2
         // reports themes[2] and position 3 reports nothing.
         if(themes.size > index){
            themeSelectView.onClickListener?.onThemeSelected(themes[index])
         }
      }
   }
}
