package com.io.startrip.users.ui.liked.places.map;

/**
 * HiltUserTalneRaMapActivity casts its component to this type to inject UserTalneRaMapActivity.
 */
public interface UserTalneRaMapActivityInjector {
  void injectUserTalneRaMapActivity(UserTalneRaMapActivity userTalneRaMapActivity);
}
