// Stand-in for the R class of the Iamport SDK (com.iamport.sdk), which no registry here serves.
// The app reuses these SDK resources by name; as with every library R class, the values are the
// app's own resource ids.
package com.iamport.sdk;

public final class R {
  public static final class color {
    public static final int black = com.celpin.io.Celpin.R.color.black;
    public static final int white = com.celpin.io.Celpin.R.color.white;
    public static final int md_green_100 = com.celpin.io.Celpin.R.color.md_green_100;
  }

  public static final class string {
    public static final int app_name = com.celpin.io.Celpin.R.string.app_name;
  }

  public static final class id {
    public static final int cancel_button = com.celpin.io.Celpin.R.id.cancel_button;
    public static final int confirm_button = com.celpin.io.Celpin.R.id.confirm_button;
  }
}
