// Stand-in for PageIndicatorView (com.rd, romandanylyk), which no registry here serves.
// Draws one dot per page and fills the selected one.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PageIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val radius = 3 * density
    private val spacing = 8 * density
    /**
     * Sizes and colours are fixed here and the selection changes without animation; the library
     * reads them from piv_ XML attributes and animates the change.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var count: Int = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var selection: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (count * 2 * radius + (count - 1).coerceAtLeast(0) * spacing).toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val cy = paddingTop + radius
        for (i in 0 until count) {
            paint.color = if (i == selection) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(paddingLeft + radius + i * (2 * radius + spacing), cy, radius, paint)
        }
    }
}
