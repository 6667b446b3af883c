package app.ui.languagesettings

sealed class LanguageSettingsEvent {
    /** code is the language code to switch the app to, such as "en" or "ko". */
    data class ChangeLanguage(val code: String) : LanguageSettingsEvent()
}
