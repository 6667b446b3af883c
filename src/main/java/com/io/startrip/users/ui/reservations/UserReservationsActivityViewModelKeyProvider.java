/*
 * Exposes the UserReservationsActivityViewModel name key as a Provider; get() delegates to
 * getKey(), which null-checks the name through Preconditions.
 */
package com.io.startrip.users.ui.reservations;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserReservationsActivityViewModelKeyProvider implements Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(UserReservationsActivityViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
