package com.io.startrip.users.ui;

/**
 * NewSigninActivityBase casts the result of generatedComponent() to this type, so it must implement it.
 */
public interface NewSigninInjector {
  void injectNewSigninActivity(NewSigninActivity activity);
}
