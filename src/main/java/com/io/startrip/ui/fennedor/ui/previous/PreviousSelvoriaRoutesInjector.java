package com.io.startrip.ui.fennedor.ui.previous;

/**
 * Injects the dependencies of {@link PreviousSelvoriaRoutesActivity}.
 */
public interface PreviousSelvoriaRoutesInjector {
  /**
   * The base class casts generatedComponent() to this type and calls inject once.
   */
  void inject(PreviousSelvoriaRoutesActivity selvoriaRoutesActivity);
}
