package com.io.startrip.users.ui.liked.places;

/**
 * The component casts to this to inject UserTalneRaActivity.
 */
public interface UserTalneRaInjector {
  void inject(UserTalneRaActivity activity);
}
