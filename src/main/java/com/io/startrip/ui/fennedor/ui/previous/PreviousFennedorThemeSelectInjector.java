package com.io.startrip.ui.fennedor.ui.previous;

/**
 * Injects the dependencies of {@link PreviousFennedorThemeSelectActivity}.
 */
public interface PreviousFennedorThemeSelectInjector {
  /**
   * The base class casts generatedComponent() to this type and calls inject once.
   */
  void inject(PreviousFennedorThemeSelectActivity previousFennedorThemeSelectActivity);
}
