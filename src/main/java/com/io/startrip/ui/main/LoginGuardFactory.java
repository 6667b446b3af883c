/*
 * Provides a LoginGuard for injection. get() takes a Context from the injected provider and hands
 * it to the static provide, which asks ServiceFactory.INSTANCE.createLoginGuard for the guard.
 */
package com.io.startrip.ui.main;

import javax.inject.Provider;
import android.content.Context;

import com.io.startrip.service.LoginGuard;

import dagger.internal.Preconditions;

public final class LoginGuardFactory implements Provider<LoginGuard> {
  /**
   * No guard is cached, so each get() reads this provider and calls createLoginGuard again.
   */
  private final Provider<Context> contextProvider;

  public LoginGuardFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The context goes straight to createLoginGuard, and the result is typed as LoginGuard.
   */
  public static LoginGuard provide(Context context) {
    // checkNotNullFromProvides throws if createLoginGuard returns null.
    return Preconditions.checkNotNullFromProvides(ServiceFactory.INSTANCE.createLoginGuard(context));
  }

  @Override
  public LoginGuard get() {
    return provide(contextProvider.get());
  }
}
