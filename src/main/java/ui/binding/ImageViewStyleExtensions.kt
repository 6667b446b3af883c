/*
 * Setters that add ImageView attributes to a Paris style builder, which holds them until the style
 * is applied to an ImageView.
 */
package ui.binding

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.R

/**
 * Each setter here uses its own index into R.styleable.Paris_ImageView and passes value through
 * unchanged.
 */
fun ExtendableStyleBuilder<out ImageView>.setScaleType(value: Int) {
    // put stores scaleType as a plain integer, unlike the resource and colour setters below.
    builder.put(R.styleable.Paris_ImageView[R.styleable.Paris_ImageView_android_scaleType], value)
}

fun ExtendableStyleBuilder<out ImageView>.setSrcRes(@DrawableRes value: Int) {
    builder.putRes(R.styleable.Paris_ImageView[R.styleable.Paris_ImageView_android_src], value)
}

fun ExtendableStyleBuilder<out ImageView>.setTint(value: Int) {
    // value is a colour integer, not a colour resource id.
    builder.putColor(R.styleable.Paris_ImageView[R.styleable.Paris_ImageView_android_tint], value)
}
