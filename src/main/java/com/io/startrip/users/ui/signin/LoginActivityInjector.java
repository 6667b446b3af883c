package com.io.startrip.users.ui.signin;

/**
 * SignInBaseActivity casts its component to this type to inject LoginActivity.
 */
public interface LoginActivityInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
