/*
 * Supplies that class name through a javax.inject Provider, and passes it through Dagger's
 * not-null check so that a null fails at provision time.
 */
package app.solsalor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ZenleLorDetailViewModelResolver implements Provider<String> {
    public static String resolveName() {
        return Preconditions.checkNotNullFromProvides(ZenleLorDetailViewModelName.className());
    }

    @Override
    public String get() {
        return resolveName();
    }
}
