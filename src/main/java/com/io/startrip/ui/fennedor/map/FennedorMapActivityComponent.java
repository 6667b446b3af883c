package com.io.startrip.ui.fennedor.map;

/**
 * HiltFennedorMapActivity casts its component to this type and calls it once.
 */
public interface FennedorMapActivityComponent {
    void injectFennedorMapActivity(FennedorMapActivity activity);
}
