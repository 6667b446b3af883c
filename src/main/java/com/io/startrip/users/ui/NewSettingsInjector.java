package com.io.startrip.users.ui;

/**
 * NewSettingsActivityBase casts its generatedComponent() result to this type, so it must implement it.
 */
public interface NewSettingsInjector {
  void injectNewSettingsActivity(NewSettingsActivity activity);
}
