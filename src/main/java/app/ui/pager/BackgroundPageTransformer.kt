/*
 * Shifts one child view of each ViewPager2 page sideways while the user swipes, to give a parallax
 * effect.
 */
package app.ui.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class BackgroundPageTransformer(private val backgroundRes: Int) : ViewPager2.PageTransformer {
    private lateinit var backgroundView: View
    override fun transformPage(page: View, position: Float) {
        backgroundView = page.findViewById<View>(backgroundRes)!!
        // Parallax: the background moves at half the page's speed.
        if (position <= 1 && position >= -1) {
            // At position 0.5 on a 1000px-wide page, translationX is -250; pages beyond ±1 keep
            // whatever offset they last had.
            backgroundView.translationX = -position * (page.width / 2f)
        }
    }
}
