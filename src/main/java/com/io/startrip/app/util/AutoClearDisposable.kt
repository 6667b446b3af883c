/*
 * Ties Rx subscriptions to a lifecycle owner. The observer registers itself when constructed and
 * collects disposables through +=. It clears them on stop only when clearOnStop is set, and on
 * destroy it clears them and unregisters itself.
 */
package com.io.startrip.app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Clears the held disposables when the owner stops (if requested) and when it is destroyed.
 */
class AutoClearDisposable<out L : LifecycleOwner>(private val owner: L, private val clearOnStop: Boolean = false) : LifecycleObserver {
    init {
        owner.lifecycle.addObserver(this)
    }
    private val disposables: CompositeDisposable = CompositeDisposable()
    operator fun plusAssign(disposable: Disposable) {
        disposables.add(disposable)
    }
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun clear() {
        // CompositeDisposable.clear disposes the current items but keeps the container usable, so
        // += still works after a stop.
        if (!clearOnStop) return
        disposables.clear()
    }
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detach() {
        disposables.clear()
        // Unregistering here means no later lifecycle event reaches this observer.
        owner.lifecycle.removeObserver(this)
    }
}
