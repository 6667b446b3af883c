package com.io.startrip.ui.main;

import android.content.Context;

import com.io.startrip.service.DeepLinkRouter;

import cp.b_2;

public final class PrimaryServiceFactory implements bs.a_2 {
  /**
   * The context goes straight to createNavigator, and the result is typed as DeepLinkRouter.
   */
  public static DeepLinkRouter provide(Context context) {
    return b_2.d(ServiceFactory.INSTANCE.createNavigator(context));
  }
}
