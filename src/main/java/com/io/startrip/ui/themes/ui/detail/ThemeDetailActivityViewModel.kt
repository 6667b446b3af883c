/*
 * An empty view model that ThemeDetailActivity obtains scoped to itself.
 */
package com.io.startrip.ui.themes.ui.detail

import com.io.startrip.app.ScopedViewModel

class ThemeDetailActivityViewModel : ScopedViewModel()
