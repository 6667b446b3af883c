package com.io.startrip.di

/**
 * Application-level Glide module.
 */
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
