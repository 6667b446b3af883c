/*
 * Lets the user switch the app between Korean and English. When the screen opens, the language
 * stored in LocalePreferences is highlighted in pink. Tapping a language saves it to
 * LocalePreferences and applies it through Lingver. The choice is also persisted in the "shared"
 * preference file. MainActivity is then restarted in a fresh task, so screens are rebuilt in the
 * new locale.
 */
package com.io.startrip.users.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.celpin.io.Celpin.R
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LocalePreferences
import com.io.startrip.ui.main.MainActivity
import com.yariksoffice.lingver.Lingver
import com.yariksoffice.lingver.store.PreferenceLocaleStore
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SettingLanguageBinding
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SettingLanguageActivity : HiltSettingLanguageActivity() {
    @Inject lateinit var sharedDataService: LocalePreferences
    @Inject lateinit var eventSender: AnalyticsTracker

    private lateinit var binding: SettingLanguageBinding

    /**
     * Saves the locale, applies it, restarts MainActivity and then logs language_change_korean.
     */
    private val onKoreanClicked: (view: View) -> Unit = {
        val locale = Locale.KOREAN

        sharedDataService.setLocale(locale)

        applyLocale(locale)
        restartMain()

        eventSender.logEvent("language_change_korean", trackingId)
    }

    private val onEnglishClicked: (view: View) -> Unit = {
        val locale = Locale.ENGLISH

        sharedDataService.setLocale(locale)
    
        applyLocale(locale)
        restartMain()
    }

    private fun restartMain() {
        // NEW_TASK together with CLEAR_TASK drops the whole current task, so no activity created
        // under the old locale stays on the back stack.
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    private fun applyLocale(locale: Locale) {
        // Switches the app's locale at runtime, using this activity as the context.
        Lingver.getInstance().setLocale(this, locale)

        // Writes the locale to the "shared" preference file, a second store alongside
        // LocalePreferences.
        val localeStore = PreferenceLocaleStore(this, preferenceName = "shared")
        localeStore.persistLocale(locale)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        eventSender.logEvent("back", trackingId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SettingLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        trackingId = "my_page_language"

        // Only an exact Locale.KOREAN match highlights Korean; any other stored value, English or
        // not, highlights English.
        if (sharedDataService.getLocale() == Locale.KOREAN) {
            binding.settingKoreanTextView.setTextColor(resources.getColor(R.color.shocking_pink))
            binding.settingEnglishTextView.setTextColor(resources.getColor(R.color.grey_100))
        } else {
            binding.settingEnglishTextView.setTextColor(resources.getColor(R.color.shocking_pink))
            binding.settingKoreanTextView.setTextColor(resources.getColor(R.color.grey_100))
        }

        binding.settingKoreanTextView.setOnClickListener(onKoreanClicked)
        binding.settingEnglishTextView.setOnClickListener(onEnglishClicked)

        eventSender.logEvent("show", trackingId)
    }
}
