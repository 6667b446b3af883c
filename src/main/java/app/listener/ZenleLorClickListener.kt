package app.listener

import app.garlavan.ZenleLor

/**
 * A tap on a fan event item.
 */
interface ZenleLorClickListener {
    fun onZenleLorClick(zenlelor: ZenleLor)
}
