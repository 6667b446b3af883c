/*
 * Gives the account screens named access to their string resource ids. Every entry is a getter
 * with no backing field that returns an R.string constant, so each read yields a resource id, not
 * text. The password reset completion sheet, for instance, passes passwordResetCompleteTitle and
 * passwordResetCompleteMessage to stringResource to get the displayed strings. Many names share
 * one resource, so editing that resource's text changes every screen that reads any of those
 * names.
 */
package app.resources

import com.celpin.io.Celpin.R

/**
 * The string resources that the account screens (sign-in, sign-up, password reset, my page and
 * settings) name through a holder instead of R.
 */
object StringIds {
    // Sign-in
    val title get() = R.string.sign_in_title
    val buttonLabel get() = R.string.sign_in_button
    val genericError get() = R.string.server_error_unknown
    val loginError get() = R.string.sign_in_login_error
    val googleSignInError get() = R.string.sign_in_google_error
    val facebookProfileIncomplete get() = R.string.sign_in_facebook_profile_incomplete
    val invalidEmailOrPassword get() = R.string.sign_in_invalid_email_or_password

    // Alerts
    val errorTitle get() = R.string.account_error_title
    /**
     * ERROR_TITLE, defaultTitle and USER_ID return the same account_error_title id as errorTitle,
     * so all four show identical text.
     */
    val ERROR_TITLE get() = R.string.account_error_title
    val dialogTitle get() = R.string.account_notice_title
    val defaultTitle get() = R.string.account_error_title
    val USER_ID get() = R.string.account_error_title
    /**
     * defaultErrorMessage, DEFAULT_ERROR_MESSAGE, genericErrorMessage and unknownError all resolve
     * to server_error_unknown, the same id as genericError in the sign-in group.
     */
    val defaultErrorMessage get() = R.string.server_error_unknown
    val DEFAULT_ERROR_MESSAGE get() = R.string.server_error_unknown
    val genericErrorMessage get() = R.string.server_error_unknown
    val unknownError get() = R.string.server_error_unknown
    val missingData get() = R.string.account_missing_data
    val USER_DETAIL_ERROR_MESSAGE get() = R.string.my_page_user_detail_error
    val success_update get() = R.string.account_success_update

    // Password reset
    val INVALID_EMAIL get() = R.string.password_reset_invalid_email
    /**
     * EMAIL_CHECK_ERROR reuses account_error_title, so it displays the alert title text rather
     * than a reset-specific message.
     */
    val EMAIL_CHECK_ERROR get() = R.string.account_error_title
    val UNREGISTERED_EMAIL get() = R.string.password_reset_unregistered_email
    val missingEmailMessage get() = R.string.password_reset_missing_email
    val resetEmailSentMessage get() = R.string.password_reset_email_sent
    val guideFirst get() = R.string.password_reset_guide_first
    val guideSecond get() = R.string.password_reset_guide_second
    val passwordRuleError get() = R.string.password_rule_error
    val passwordMismatch get() = R.string.password_mismatch
    val passwordResetCompleteTitle get() = R.string.password_reset_complete_title
    val passwordResetCompleteMessage get() = R.string.password_reset_complete_message
    val homeButtonText get() = R.string.password_reset_home_button
    /**
     * The filled, outlined and text button labels all return password_reset_submit, so the three
     * button kinds read the same.
     */
    val filledButtonLabel get() = R.string.password_reset_submit
    val outlinedButtonLabel get() = R.string.password_reset_submit
    val textButtonLabel get() = R.string.password_reset_submit

    // Sign-up
    val primaryLabel get() = R.string.sign_up_title
    val secondaryLabel get() = R.string.sign_up_subtitle
    val label get() = R.string.gender_title

    // My page: current password and profile editing
    val inputCurrentPasswordTitle get() = R.string.input_current_password_title
    val inputCurrentPasswordDescription get() = R.string.input_current_password_description
    val currentPassword get() = R.string.input_current_password_hint
    val confirm get() = R.string.account_confirm
    /**
     * Shares password_rule_error with passwordRuleError, so this my page message and the password
     * reset rule error always show the same text.
     */
    val invalidPasswordMessage get() = R.string.password_rule_error
    val primaryButton get() = R.string.edit_user_info_save
    val secondaryButton get() = R.string.edit_user_info_change_password

    // Settings
    val SERVICE_TERMS get() = R.string.service_terms
    val PRIVACY_POLICY get() = R.string.privacy_policy
    val licenseTitle get() = R.string.settings_open_source_licenses
    val preference_summary_toggle_marketing_agreement get() = R.string.preference_summary_toggle_marketing_agreement
}
