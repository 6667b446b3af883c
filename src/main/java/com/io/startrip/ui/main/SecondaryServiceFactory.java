package com.io.startrip.ui.main;

import android.content.Context;

import com.io.startrip.service.LoginGuard;

import cp.b_2;

public final class SecondaryServiceFactory implements bs.a_2 {
  /**
   * The context goes straight to createLocalService, and the result is typed as LoginGuard.
   */
  public static LoginGuard provide(Context context) {
    return b_2.d(ServiceFactory.INSTANCE.createLocalService(context));
  }
}
