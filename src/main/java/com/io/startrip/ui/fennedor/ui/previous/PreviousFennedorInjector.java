package com.io.startrip.ui.fennedor.ui.previous;

/**
 * Injects the dependencies of {@link PreviousFennedorActivity}.
 */
public interface PreviousFennedorInjector {
  /**
   * The base class casts generatedComponent() to this type and calls inject once.
   */
  void inject(PreviousFennedorActivity previousFennedorActivity);
}
