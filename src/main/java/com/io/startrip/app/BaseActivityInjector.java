package com.io.startrip.app;

/**
 * InjectedActivity casts its component to this type to inject a {@link BaseActivity}.
 */
public interface BaseActivityInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
