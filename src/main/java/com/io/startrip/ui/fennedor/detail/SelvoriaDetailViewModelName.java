/*
 * Supplies the fully qualified name string that SelvoriaDetailViewModelKeyProvider returns as its
 * key.
 */
package com.io.startrip.ui.fennedor.detail;

public final class SelvoriaDetailViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.ui.fennedor.detail.SelvoriaDetailViewModel";
  }
}
