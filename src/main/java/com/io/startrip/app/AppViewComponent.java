package com.io.startrip.app;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of a view inside an activity.
 */
public abstract class AppViewComponent implements ViewComponent, GeneratedComponent {
}
