/*
 * Declares an empty ScopedViewModel for the tutorial, adding no state or behavior.
 */
package com.io.startrip.ui.main

import com.io.startrip.app.ScopedViewModel

class TutorialViewModel() : ScopedViewModel()
