/*
 * Row kinds: header, empty, a switch with its checked state, or text.
 */
package settings

sealed class SettingsItem {
    object Header : SettingsItem()
    object Empty : SettingsItem()
    data class Switch(val isChecked: Boolean) : SettingsItem()
    data class Text(val content: String) : SettingsItem()
}
