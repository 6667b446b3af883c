package app.badge

import com.celpin.io.Celpin.R

object BadgeDefaults {
    /** The back arrow shown at the start of the bar. */
    val icon: Int = R.drawable.ic_btn_back
}
