/*
 * Holds two fixed int constants, stringOne and stringTwo, for other code to reference by name.
 */
package app.badge;

public final class StringRes {
    public static final int stringOne = 2131886166;
    public static final int stringTwo = 2131886242;
}
