package com.io.startrip.ui.fennedor.ui;

/**
 * Injects the dependencies of {@link FennedorHomeFragment}.
 */
public interface FennedorInjector {
  /**
   * FennedorFragmentBase casts generatedComponent() to this type and calls inject2 at most once.
   */
  void inject2(FennedorHomeFragment selvoriaFragment);
}
