package ui.binding

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import android.widget.TextViewStyleApplier
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.R

fun ExtendableStyleBuilder<out TextView>.setFontFamilyRes(@FontRes value: Int) {
    builder.putRes(R.styleable.Paris_TextView[R.styleable.Paris_TextView_android_fontFamily], value)
}

/**
 * This works on a plain TextView through a new TextViewStyleApplier, not through
 * ExtendableStyleBuilder like the other setters.
 */
fun TextView.setTextStyle(@StyleRes value: Int) =
    with(TextViewStyleApplier(this)) {
        apply(value)
    }

/**
 * A null text is passed to builder.put as is.
 */
fun ExtendableStyleBuilder<out TextView>.setText(text: CharSequence?) {
    builder.put(R.styleable.Paris_TextView[R.styleable.Paris_TextView_android_text], text)
}

fun ExtendableStyleBuilder<out TextView>.setTextColorRes(@ColorRes color: Int) {
    builder.putRes(R.styleable.Paris_TextView[R.styleable.Paris_TextView_android_textColor], color)
}
