/*
 * Shows the notification settings layout through view binding; the code here adds no listeners,
 * analytics or state of its own.
 */
package com.io.startrip.users.ui.setting

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SettingNotificationBinding

@AndroidEntryPoint
class SettingNotificationActivity : HiltSettingNotificationActivity() {
    private lateinit var binding: SettingNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
