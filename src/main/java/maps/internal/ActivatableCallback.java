package maps.internal;

import android.os.IInterface;

/**
 * Callback that can be activated with a listener and deactivated again.
 */
public interface ActivatableCallback extends IInterface {
  /**
   * Given a listener on activate; deactivate takes no argument.
   */
  void activate(ActivationListener listener);

  void deactivate();
}
