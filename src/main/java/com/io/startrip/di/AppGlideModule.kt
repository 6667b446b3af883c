package com.io.startrip.di

import a8.a_2

/**
 * Application-level Glide module.
 */
class AppGlideModule : a_2()
