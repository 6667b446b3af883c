/*
 * Either the Instance singleton or a marketing-agreement update carrying the flag.
 */
package settings

sealed class SettingsAction {
    object Instance : SettingsAction()
    data class UpdateMarketingAgreement(val isAgreed: Boolean) : SettingsAction()
}
