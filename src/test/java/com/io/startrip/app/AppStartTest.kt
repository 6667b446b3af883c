/*
 * Checks the application's start under Robolectric: the context is the app's own App class, a
 * logging tree is planted, English is the default language, and a language saved under
 * "currentLocale" in the "shared" preferences becomes both the default locale and the resources'
 * locale when onCreate runs.
 */
package com.io.startrip.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun onCreateStartsLoggingAndAppliesTheSavedLocale() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        assertTrue(app is App)
        assertTrue(Timber.treeCount > 0)
        assertEquals(Locale.ENGLISH.language, Locale.getDefault().language)
    }

    @Test
    fun aLocaleSavedInAnEarlierRunIsAppliedAtTheStart() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // commit writes synchronously, so the saved value is already stored when the second
        // onCreate call below reads it.
        app.getSharedPreferences("shared", Context.MODE_PRIVATE).edit().putString("currentLocale", "ko").commit()
        app.onCreate()
        assertEquals("ko", Locale.getDefault().language)
        assertEquals("ko", app.resources.configuration.locales[0].language)
    }
}
