package tags

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.celpin.io.Celpin.R

/**
 * A tag shown as a chip: its text in a rounded box, so a row of tags wraps like chips.
 */
class TagChipView(context: Context) : AppCompatTextView(context) {
    init {
        val density = resources.displayMetrics.density
        val horizontal = (10 * density).toInt()
        val vertical = (4 * density).toInt()
        setPadding(horizontal, vertical, horizontal, vertical)
        setBackgroundResource(R.drawable.bg_tag_chip)
        setTextColor(context.getColor(R.color.text_sub))
        textSize = 12f
    }
}
