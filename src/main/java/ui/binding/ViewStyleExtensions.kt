/*
 * Setters that add View attributes, such as background, padding, margins and layout size, to a
 * Paris style builder, keyed by the attribute ids in Paris_View.
 */
package ui.binding

import android.view.View
import androidx.annotation.DrawableRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.R

/**
 * value is a drawable resource id, which putRes stores as a resource reference.
 */
fun ExtendableStyleBuilder<out View>.setBackgroundRes(@DrawableRes value: Int) {
    builder.putRes(R.styleable.Paris_View[R.styleable.Paris_View_android_background], value)
}

/**
 * All Dp-suffixed setters go through builder.putDp, each with its own index into
 * R.styleable.Paris_View.
 */
fun ExtendableStyleBuilder<out View>.setPaddingTopDp(value: Int) {
    builder.putDp(R.styleable.Paris_View[R.styleable.Paris_View_android_paddingTop], value)
}

/**
 * This has no Dp suffix and calls builder.put, not builder.putDp, unlike the height setter below.
 */
fun ExtendableStyleBuilder<out View>.setLayoutWidth(value: Int) {
    // value is stored with no dp unit attached, unlike the Dp setters.
    builder.put(R.styleable.Paris_View[R.styleable.Paris_View_android_layout_width], value)
}

fun ExtendableStyleBuilder<out View>.setLayoutHeightDp(value: Int) {
    // value is taken in dp, so 48 is stored as 48dp and converted to pixels for the device density
    // when the style is applied.
    builder.putDp(R.styleable.Paris_View[R.styleable.Paris_View_android_layout_height], value)
}

/**
 * Padding uses the absolute left and right sides, while the margin setters use start and end,
 * which follow layout direction.
 */
fun ExtendableStyleBuilder<out View>.setPaddingLeftDp(value: Int) {
    builder.putDp(R.styleable.Paris_View[R.styleable.Paris_View_android_paddingLeft], value)
}

fun ExtendableStyleBuilder<out View>.setPaddingRightDp(value: Int) {
    builder.putDp(R.styleable.Paris_View[R.styleable.Paris_View_android_paddingRight], value)
}

fun ExtendableStyleBuilder<out View>.setPaddingBottomDp(value: Int) {
    builder.putDp(R.styleable.Paris_View[R.styleable.Paris_View_android_paddingBottom], value)
}

/**
 * Margins have setters for the top, bottom, start and end sides only.
 */
fun ExtendableStyleBuilder<out View>.setLayoutMarginTopDp(value: Int) {
    builder.putDp(R.styleable.Paris_View[R.styleable.Paris_View_android_layout_marginTop], value)
}

fun ExtendableStyleBuilder<out View>.setLayoutMarginBottomDp(value: Int) {
    builder.putDp(R.styleable.Paris_View[R.styleable.Paris_View_android_layout_marginBottom], value)
}

fun ExtendableStyleBuilder<out View>.setLayoutMarginStartDp(value: Int) {
    builder.putDp(R.styleable.Paris_View[R.styleable.Paris_View_android_layout_marginStart], value)
}

fun ExtendableStyleBuilder<out View>.setLayoutMarginEndDp(value: Int) {
    builder.putDp(R.styleable.Paris_View[R.styleable.Paris_View_android_layout_marginEnd], value)
}
