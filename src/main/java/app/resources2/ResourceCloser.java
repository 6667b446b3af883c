/*
 * Hands a resource and a throwable to ThrowableUtils.addSuppressed, unchanged.
 */
package app.resources2;

public final class ResourceCloser {
    public static final void closeSuppressed(Resource<?> result, Throwable e) {
        ThrowableUtils.addSuppressed(result, e);
    }
}
