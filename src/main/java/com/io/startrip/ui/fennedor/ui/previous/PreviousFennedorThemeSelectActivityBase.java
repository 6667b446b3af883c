package com.io.startrip.ui.fennedor.ui.previous;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

public abstract class PreviousFennedorThemeSelectActivityBase extends BaseActivity {
  private boolean injected25 = false;

  /**
   * Registering in the constructor puts the listener in place before any context arrives.
   */
  PreviousFennedorThemeSelectActivityBase() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls, from the listener or from other callers, into no-ops.
    if (!injected25) {
      injected25 = true;
      ((PreviousFennedorThemeSelectInjector) ((c_2) e_2.a(this)).n()).inject((PreviousFennedorThemeSelectActivity) e_2.a(this));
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
