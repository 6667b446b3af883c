package jobs.t4

import android.content.Intent
import com.io.startrip.testing.itemCount
import com.io.startrip.testing.launch
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorActivity
import com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorThemeSelectActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Group 14: Selvoria browse. */
@RunWith(RobolectricTestRunner::class)
class SelvoriaBrowseJobsTest {

    /** Job 5: past selvorias: the themes that had some (the seed has one), under the title header. */
    @Test
    fun previousThemesListed() {
        val screen = launch<PreviousFennedorThemeSelectActivity>()
        waitUntil("the themes") { screen.itemCount() == 2 }
    }

    /** Job 5: the past selvorias of the theme picked: header, sort bar and the theme's one past selvoria. */
    @Test
    fun previousSelvoriasOfThemeListed() {
        val screen = launch<PreviousFennedorActivity>(
            Intent().putExtra("themeId", 2).putExtra("themeName", "Moonlit Garden").putExtra("themeNameKo", "Moonlit Garden"))
        waitUntil("the past selvorias") { screen.itemCount() == 3 }
    }
}
