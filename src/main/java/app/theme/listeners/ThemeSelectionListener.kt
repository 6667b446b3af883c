package app.theme.listeners

import com.io.startrip.ui.themes.models.Theme

/**
 * ✅ 테마 선택을 처리하는 리스너입니다.
 */

interface ThemeSelectionListener {
    /**
     * Receives the theme the user picked.
     */
    fun onThemeSelected(theme: Theme)
}
