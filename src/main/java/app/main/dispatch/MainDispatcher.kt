/*
 * Sealed main-thread coroutine dispatcher with delay support, whose immediate variant is itself a
 * MainDispatcher.
 */
package app.main.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@InternalCoroutinesApi
public sealed class MainDispatcher : MainCoroutineDispatcher(), Delay {
    public abstract override val immediate: MainDispatcher
}
