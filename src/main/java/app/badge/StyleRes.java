/*
 * Holds a single fixed int constant, styleId, for other code to reference by name.
 */
package app.badge;

public final class StyleRes {
    public static final int styleId = 2131820583;
}
