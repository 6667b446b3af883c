/*
 * Supplies the fully qualified name string FennedorMapViewModelKeyProvider returns as its key.
 */
package com.io.startrip.ui.fennedor.map;

public final class FennedorMapViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.ui.fennedor.map.FennedorMapViewModel";
  }
}
