package com.io.startrip.ui.fennedor.ui.previous;

public final class PreviousFennedorActivityViewModelName {
  /**
   * The fully qualified name of the view model.
   */
  public static String getViewModelClassName() {
    // Literal text, so it must be edited by hand if the view model class moves.
    return "com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorActivityViewModel";
  }
}
