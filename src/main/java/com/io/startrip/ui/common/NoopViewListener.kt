/*
 * A shared listener that fits any (View) -> Unit slot and does nothing when invoked.
 */
package com.io.startrip.ui.common

import android.view.View

object NoopViewListener : (View) -> Unit {
    private fun acceptView(v: View) {}
    override fun invoke(v: View) {
        acceptView(v)
    }

}
