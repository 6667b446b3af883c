/*
 * Base class for the messaging service that injects its FirebaseCloudMessagingService subclass
 * through a Dagger Hilt component. onCreate calls inject before the superclass onCreate, so the
 * injected fields are set before any later callback. componentManager builds the
 * ServiceComponentManager once, and generatedComponent hands out that manager's component.
 */
package com.io.startrip.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class HiltMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set on the first inject call so that later calls do nothing.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltMessagingService() {
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the second check inside the lock stops two threads each creating one.
        if(componentManager == null) {
            synchronized(componentManagerLock) {
                if(componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        // The cast of this to FirebaseCloudMessagingService only succeeds when the running service
        // is that subclass.
        if(!injected) {
            injected = true;
            ((ServiceInjector)generatedComponent(
                    )).inject(((FirebaseCloudMessagingService) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
