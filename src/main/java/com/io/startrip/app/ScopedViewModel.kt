/*
 * ViewModel base that gives subclasses a coroutine scope on the Main dispatcher, which onCleared
 * cancels. Its SupervisorJob stops one failed child from cancelling the others.
 */
package com.io.startrip.app

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class ScopedViewModel : ViewModel() {

    protected val scope: CoroutineScope = CoroutineScope(
                    SupervisorJob() + Dispatchers.Main
            )

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }

}
