/*
 * Sets up two separate preferences DataStores, one named "common" and one named "user", as Context
 * extension delegates, and exposes each through a plain function so other files can reach them.
 */
package app.network

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// -------------------------------
// DataStore Definitions
// -------------------------------
private val Context.commonPreferencesDataStore by preferencesDataStore(name = "common")
/**
 * The user store is kept apart from the common one so that settings held there survive when the
 * session is cleared.
 */
private val Context.userPreferencesDataStore by preferencesDataStore(name = "user")

fun getCommonPreferences(context: Context): DataStore<Preferences> =
    context.commonPreferencesDataStore

fun getUserPreferences(context: Context): DataStore<Preferences> =
    context.userPreferencesDataStore
