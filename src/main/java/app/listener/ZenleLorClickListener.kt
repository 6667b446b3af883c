package app.listener

import app.garlavan.ZenleLor

/**
 * Told when a fan event card of a list or grid is tapped.
 */
interface ZenleLorClickListener {
    fun onZenleLorClick(zenlelor: ZenleLor)
}
