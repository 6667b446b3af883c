package com.io.startrip.users.ui.signup;

/**
 * HiltRegisterActivity casts its component to this type to inject RegisterActivity.
 */
public interface RegisterActivityInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
