package com.io.startrip.ui.fennedor.ui.previous;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

public abstract class PreviousSelvoriaRoutesActivityBase extends BaseActivity {
  private boolean injected23 = false;

  /**
   * Registering in the constructor puts the listener in place before any context arrives.
   */
  PreviousSelvoriaRoutesActivityBase() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls, from the listener or elsewhere, into no-ops.
    if (!injected23) {
      injected23 = true;
      ((PreviousSelvoriaRoutesInjector) ((c_2) e_2.a(this)).n()).inject((PreviousSelvoriaRoutesActivity) e_2.a(this));
    }
  }

  private void registerContextListener() {
    // Inject once a context is available
    addOnContextAvailableListener(new g.b_2()
       {
      @Override
      public void a(Context context) {
        inject();
      }
    

      });
  }
}
