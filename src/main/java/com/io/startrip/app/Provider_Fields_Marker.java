package com.io.startrip.app;

/**
 * Type of the placeholder field that {@code DaggerAppComponent.ViewModelComponentImpl} declares.
 */
final class Provider_Fields_Marker {
}
