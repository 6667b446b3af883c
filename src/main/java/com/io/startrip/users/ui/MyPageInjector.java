package com.io.startrip.users.ui;

/**
 * MyPageActivityBase casts the result of generatedComponent() to this type, so it must implement it.
 */
public interface MyPageInjector {
  void injectMyPageActivity(MyPageActivity activity);
}
