/*
 * Pairs an email-exists flag with a register type string.
 */
package com.io.startrip.model

import androidx.annotation.Keep

@Keep
data class EmailExistence(var isExist: Boolean, var registerType: String)
