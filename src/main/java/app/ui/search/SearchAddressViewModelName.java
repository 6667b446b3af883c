package app.ui.search;

/** Simple utility class to help you get the class's name in a static context. */
public final class SearchAddressViewModelName {

  public static String getName() {

    return "com.io.startrip.zenlelor.ui.create.address.ZenleLorCreateSearchAddressViewModel";
  }
}
