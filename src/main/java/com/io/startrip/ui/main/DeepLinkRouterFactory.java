/*
 * Provides a DeepLinkRouter for injection. get() takes a Context from the injected provider and
 * passes it to the static provide, which asks ServiceFactory.INSTANCE.createNavigator for the
 * router.
 */
package com.io.startrip.ui.main;

import javax.inject.Provider;
import android.content.Context;

import com.io.startrip.service.DeepLinkRouter;

import dagger.internal.Preconditions;

public final class DeepLinkRouterFactory implements Provider<DeepLinkRouter> {
  /**
   * Nothing is cached here, so each get() reads this provider again and calls createNavigator
   * again.
   */
  private final Provider<Context> contextProvider;

  public DeepLinkRouterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The context goes straight to createNavigator, and the result is typed as DeepLinkRouter.
   */
  public static DeepLinkRouter provide(Context context) {
    // checkNotNullFromProvides throws if createNavigator returns null.
    return Preconditions.checkNotNullFromProvides(ServiceFactory.INSTANCE.createNavigator(context));
  }

  @Override
  public DeepLinkRouter get() {
    return provide(contextProvider.get());
  }
}
