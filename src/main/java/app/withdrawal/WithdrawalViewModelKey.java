package app.withdrawal;

import app.binding.BindingKeys;
import app.supplier.ClassNameSupplier;

public final class WithdrawalViewModelKey implements ClassNameSupplier {

    public static String getViewModelKey() {
        // The key is derived from the literal class name, so it changes whenever that string
        // changes.
        return BindingKeys.keyFor(WithdrawalViewModelNames.getViewModelName());
    }
}
