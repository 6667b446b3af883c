/*
 * Forwards int, double and float inputs to ValueConversions and returns each result as an int; the
 * private constructor blocks instantiation outside the class.
 */
package app.util2;

public final class ValueConverter extends ValueConversions {
    private ValueConverter() {
    }

    public static int fromInt(int i) {
        return ValueConversions.convertInt(i);
    }

    public static int fromDouble(double d) {
        return ValueConversions.convertDouble(d);
    }

    public static int fromFloat(float f) {
        return ValueConversions.convertFloat(f);
    }
}
