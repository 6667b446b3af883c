/*
 * Converts between messenger code strings and numeric indexes 1 to 5 in both directions, with 0
 * and "none" as the fallback for anything unlisted.
 */
package com.io.startrip.ui.activities.reservation

object MessengerCodeMapper {
    fun getMessengerIndex(code: String) : Int {

        return when (code) {
            "instagram" -> 1
            "kakaotalk" -> 2
            "line" -> 3
            "wechat" -> 4
            "whatsapp" -> 5
            else -> 0
        }
    }

    /**
     * Returns "none" for 0 or any value outside 1 to 5, and getMessengerIndex maps "none" back to
     * 0.
     */
    fun getMessengerName(index: Int) : String {
        return when (index) {
            1 -> "instagram"
            2 -> "kakaotalk"
            3 -> "line"
            4 -> "wechat"
            5 -> "whatsapp"
            else -> "none"
        }
    }

}
