/*
 * Holds one integer resource ID constant, which the compiler inlines into callers.
 */
package app.resources;

public final class ResourceIdsSingle {
  public static final int resId = 2131100288;
}
