/*
 * Draws a dashed line through the centre of the view, horizontal or vertical, using colour, dash
 * sizes, thickness and orientation read from XML attributes. The attributes are read once in init
 * into a single Paint, so changing the styling later requires a new view. onDraw only computes the
 * line's endpoints from the current width and height.
 */
package com.io.startrip.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.celpin.io.Celpin.R

class DashedDividerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint: Paint
    /**
     * The default is RecyclerView.HORIZONTAL, and any other attribute value is drawn as a vertical
     * line.
     */
    private var orientation: Int =
        defaultOrientation

    init {
        val themedAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DashedDividerView,
            0,
            0
        )
        val dashLengthPx: Int
        val dashGapPx: Int
        val dashThicknessPx: Int
        val dashColor: Int
        try {
            // The indices must match the order of R.styleable.DashedDividerView. Defaults in
            // px: length 5, gap 5, thickness 3. The colour default is opaque black.
            dashLengthPx = themedAttributes.getDimensionPixelSize(
                1,
                5
            )
            dashGapPx = themedAttributes.getDimensionPixelSize(
                2,
                5
            )
            dashThicknessPx = themedAttributes.getDimensionPixelSize(
                3,
                3
            )
            dashColor = themedAttributes.getColor(
                0,
                -0x1000000
            )
            orientation = themedAttributes.getInt(
                4,
                defaultOrientation
            )
        } finally {
            // The TypedArray must be recycled even if a read throws, which is why the call sits in
            // finally.
            themedAttributes.recycle()
        }


        paint = Paint()
        paint.isAntiAlias = true
        paint.color = dashColor
        // STROKE style is needed for DashPathEffect to break the line into segments, and
        // strokeWidth sets the thickness.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dashThicknessPx.toFloat()
        paint.pathEffect = DashPathEffect(
            floatArrayOf(
                dashGapPx.toFloat(),
                dashLengthPx.toFloat()
            ), 0f
        )
    }

    override fun onDraw(canvas: Canvas) {
        var startX = 0f
        var startY = 0f
        // A horizontal view 200 wide and 10 high draws from (0, 5) to (200, 5), along the middle
        // row.
        if (orientation == defaultOrientation) {
            startY = height * 0.5f
        } else {
            // A vertical view 10 wide and 200 high draws from (5, 0) to (5, 200), down the middle
            // column.
            startX = width * 0.5f
        }
        var endX = 0f
        var endY = 0f
        if (orientation == defaultOrientation) {
            endX = width.toFloat()
            endY = height * 0.5f
        } else {
            endX = width * 0.5f
            endY = height.toFloat()
        }
        canvas.drawLine(startX, startY, endX, endY, paint)
    }

    companion object {
        private var defaultThickness = 1
        private var defaultOrientation = RecyclerView.HORIZONTAL
    }
}
