package app.solsalor;

import keys.BindingKeys;
import provision.ClassNameSupplier;

public final class ZenleLorDetailViewModelResolver implements ClassNameSupplier {
    /**
     * The key is built from the class name string, not from a class reference.
     */
    public static String resolveName() {
        return BindingKeys.keyOf(ZenleLorDetailViewModelName.className());
    }
}
