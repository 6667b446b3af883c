package com.io.startrip.ui.fennedor.ui;

/**
 * Holds the view model's fully qualified name as a string literal.
 */
public final class FennedorViewModelName {
  /**
   * The fully qualified name of the view model.
   */
  public static String getViewModelClassName() {
    // Literal text, so it must be edited by hand if the view model class is renamed or moved.
    return "com.io.startrip.ui.fennedor.ui.FennedorViewModel";
  }
}
