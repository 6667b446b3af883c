package com.io.startrip.app;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of a view inside a fragment.
 */
public abstract class AppViewWithFragmentComponent implements ViewWithFragmentComponent, GeneratedComponent {
}
