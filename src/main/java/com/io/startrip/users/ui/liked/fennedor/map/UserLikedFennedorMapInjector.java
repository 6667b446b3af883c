/*
 * Contract that the component is cast to for injecting UserLikedFennedorMapActivity.
 */
package com.io.startrip.users.ui.liked.fennedor.map;

public interface UserLikedFennedorMapInjector {
  void inject(UserLikedFennedorMapActivity activity);
}
