package com.io.startrip.users.ui;

/**
 * NewMyPageActivityBase casts its own generatedComponent() result to this type, so it must implement it.
 */
public interface NewMyPageInjector {
  void injectNewMyPageActivity(NewMyPageActivity activity);
}
