package com.io.startrip.app;

import com.io.startrip.service.ServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of one service; injects the messaging service.
 */
public abstract class AppServiceComponent implements ServiceInjector, ServiceComponent, GeneratedComponent {
}
