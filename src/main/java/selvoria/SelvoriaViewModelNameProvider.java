package selvoria;

import suppliers.ClassNameSupplier;
import bindings.BindingKeys;

public final class SelvoriaViewModelNameProvider implements ClassNameSupplier {
  public static String getName() {
    // The key comes from the view model class name through BindingKeys.keyFor.
    return BindingKeys.keyFor(SelvoriaViewModelName.getName());
  }
}
