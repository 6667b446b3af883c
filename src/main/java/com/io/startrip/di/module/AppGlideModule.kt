/*
 * Declares an app-level subclass of BaseImageModule that adds no members of its own.
 */
package com.io.startrip.di.module

import imageloader.BaseImageModule

@Suppress("unused")
class AppGlideModule : BaseImageModule()
