package com.io.startrip.app

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.f1_2
import kotlinx.coroutines.g2_2

abstract class ScopedViewModel : ViewModel() {

    /**
     * Each instance builds one scope from these two context elements.
     */
    protected val scope: CoroutineScope = CoroutineScope(
                    g2_2.b() + f1_2.c()
            )

}
