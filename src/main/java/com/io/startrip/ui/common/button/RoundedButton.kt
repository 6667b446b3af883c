/*
 * Draws a text button as a rounded rectangle filled with a solid color or a diagonal gradient, and
 * plays a circular ripple from the touch point. Touch events drive three animator sets: a press
 * grows the ripple, a release inside the bounds keeps growing it and then fades it, and leaving
 * the bounds or a cancel only fades it. Animators change the ripple radius and alpha through two
 * Property objects whose setters invalidate the view, so each frame repaints through onDraw.
 */
package com.io.startrip.ui.common.button

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Property
import android.view.MotionEvent
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import kotlin.math.pow
import kotlin.math.sqrt
import com.celpin.io.Celpin.R

class RoundedButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private val cornerRadius: Float
    private val defaultColor: Int
    private val gradientStartColor: Int
    private val gradientEndColor: Int

    private val rectF = RectF()

    private val fillPaint = Paint()

    /**
     * downPoint is the ripple center and the origin used by getEndRadius; it is updated on every
     * ACTION_DOWN.
     */
    private val downPoint = Point()
    private val lastDownPoint = Point()
    private val ripplePaint = Paint()

    /**
     * The setter invalidates, so each animator step triggers a redraw.
     */
    private var rippleRadius = 0F
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Each set is filled with its animators on first use and reused afterwards; the release path
     * (grow then fade) uses enterAnimators.
     */
    private val enterAnimators = AnimatorSet()
    private val fadeOutAnimators = AnimatorSet()
    private val radiusAnimators = AnimatorSet()
    /**
     * Peak ripple alpha read from attributes, default 100; every fade runs from this value down to
     * 0.
     */
    private var rippleMaxAlpha = 100

    private val clipPath = Path()

    /**
     * These adapters let ObjectAnimator reach the private radius and alpha. They ignore the target
     * argument and always act on this instance; a null value resets radius to 0 and alpha to 100.
     */
    private val RADIUS = object : Property<RoundedButton, Float>(Float::class.java, "radius") {
        override fun get(self: RoundedButton?): Float = this@RoundedButton.rippleRadius
        override fun set(self: RoundedButton?, radius: Float?) {
            this@RoundedButton.rippleRadius = radius ?: 0F
        }
    }

    private val RIPPLE_ALPHA = object : Property<RoundedButton, Int>(Int::class.java, "rippleAlpha") {
        override fun get(self: RoundedButton?): Int = this@RoundedButton.rippleAlpha
        override fun set(self: RoundedButton?, alpha: Int?) {
            this@RoundedButton.rippleAlpha = alpha ?: 100
        }
    }

    /**
     * Alpha lives in the ripple paint, so a paint alpha of 0 is what onTouchEvent treats as no
     * visible ripple.
     */
    private var rippleAlpha: Int
        get() = ripplePaint.alpha
        set(value) {
            ripplePaint.alpha = value
            invalidate()
        }

    private val rippleColor: Int

    /**
     * Returns 1.2 times the distance from the touch point to the farthest corner, so the circle
     * covers the whole button. Example: a 200x100 view touched at (30,20) gives cornerX 170 and
     * cornerY 80, about 187.9 before scaling and about 225.5 after.
     */
    private fun getEndRadius(): Float {
        val width = width
        val height = height

        val halfWidth = width / 2
        val halfHeight = height / 2

        val cornerX = if (halfWidth > downPoint.x) {
            width - downPoint.x
        } else {
            downPoint.x
        }

        val cornerY = if (halfHeight > downPoint.y) {
            height - downPoint.y
        } else {
            downPoint.y
        }

        return sqrt(cornerX.toDouble().pow(2.0) + cornerY.toDouble().pow(2.0)).toFloat() * 1.2F
    }

    /**
     * Stops all three sets before a new phase so two animators never drive the same property at
     * once; only the enter set loses its listeners.
     */
    private fun cancelAnimations() {
        this.enterAnimators.cancel()
        this.enterAnimators.removeAllListeners()
        this.radiusAnimators.cancel()
        this.fadeOutAnimators.cancel()
    }

    /**
     * Returns early while a fade is running, so repeated MOVE events outside the bounds do not
     * restart it.
     */
    private fun startFadeOut() {
        if (fadeOutAnimators.isRunning) return
        if (fadeOutAnimators.childAnimations.isEmpty()) {
            fadeOutAnimators.play(createRippleAlphaAnimator())
        }
        fadeOutAnimators.start()
    }

    /**
     * Fades from rippleMaxAlpha to 0 over 75 ms, speeding up as it goes; the release path passes a
     * delay so the fade begins after the growth ends.
     */
    private fun createRippleAlphaAnimator(startDelay: Long = 0L): ObjectAnimator {
        return ObjectAnimator.ofInt(this, RIPPLE_ALPHA, rippleMaxAlpha, 0).apply {
            duration = 75
            this.interpolator = AccelerateInterpolator()
            this.startDelay = startDelay
        }
    }

    private fun initFillPaint() {
        this.fillPaint.style = Paint.Style.FILL
        this.fillPaint.color = this.defaultColor
        this.fillPaint.isAntiAlias = true
    }

    private fun initRipplePaint() {
        ripplePaint.isAntiAlias = true
        ripplePaint.color = rippleColor
        ripplePaint.alpha = rippleMaxAlpha

    }

    /**
     * The gradient runs diagonally from the top-left to the bottom-right corner and is set as the
     * fill paint's shader, which takes the place of its solid color.
     */
    private fun initGradient(width: Float, height: Float) {
        fillPaint.shader = LinearGradient(
            0f,
            0f,
            width,
            height,
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.REPEAT
        )
        invalidate()
    }

    /**
     * Measures the target radius, then resets radius to 0 and alpha to full and grows the circle
     * over 200 ms. The new animator is added only on the first press; later presses retarget the
     * stored one from 0 to the new radius.
     */
    private fun startEnterRipple() {
        val radius = getEndRadius()

        cancelAnimations()

        rippleRadius = 0f
        rippleAlpha = rippleMaxAlpha

        val radiusAnimators = ObjectAnimator.ofFloat(
            this,
            RADIUS,
            rippleRadius,
            radius
        ).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
        }

        val animator = this.radiusAnimators.childAnimations.firstOrNull() as? ObjectAnimator
        if (animator == null) {
            this.radiusAnimators.play(radiusAnimators)
        } else {
            animator.setFloatValues(rippleRadius, radius)
        }
        this.radiusAnimators.start()
    }

    /**
     * The radius is not reset, so the growth continues from wherever the press left it. The fade
     * is added with a 200 ms start delay, matching the growth duration.
     */
    private fun startExitRipple() {
        val radius = getEndRadius()

        cancelAnimations()

        val radiusAnimators = ObjectAnimator.ofFloat(
            this,
            RADIUS,
            rippleRadius,
            radius
        ).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
        }

        val animator = this.enterAnimators.childAnimations.firstOrNull() as? ObjectAnimator
        if (animator == null) {
            this.enterAnimators.playTogether(
                radiusAnimators,
                createRippleAlphaAnimator(radiusAnimators.duration)
            )
        } else {
            animator.setFloatValues(rippleRadius, radius)
        }
        this.enterAnimators.start()
    }

    /**
     * Clickable makes super.onTouchEvent accept ACTION_DOWN, which keeps MOVE and UP events
     * coming. The styleable is read by index, so each index must match the attribute order that
     * resource declares.
     */
    init {
        isClickable = true

        val attrs = context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedButton, 0, 0)

        cornerRadius = attrs.getDimension(1, 0f)
        defaultColor = attrs.getColor(0, ContextCompat.getColor(context, com.iamport.sdk.R.color.white))
        gradientStartColor = attrs.getColor(3, Color.WHITE)
        gradientEndColor = attrs.getColor(2, Color.WHITE)
        rippleColor = attrs.getColor(5, Color.WHITE)
        rippleMaxAlpha = attrs.getInt(4, 100)

        initFillPaint()
        initRipplePaint()
    }

    /**
     * The steps run in order: clip to the rounded rectangle, paint the fill, let the text view
     * draw its text, then draw the ripple on top, so the ripple stays inside the rounded corners.
     */
    override fun onDraw(canvas: Canvas) {
        canvas ?: return

        val cornerRadius = this.cornerRadius
        rectF.set(0F, 0F, width - 0F, height - 0F)
        clipPath.rewind()
        clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CCW)
        canvas.clipPath(clipPath)

        canvas.drawRoundRect(
            rectF,
            cornerRadius,
            cornerRadius,
            this.fillPaint
        )

        super.onDraw(canvas)
        canvas.drawCircle(
            downPoint.x.toFloat(),
            downPoint.y.toFloat(),
            rippleRadius,
            ripplePaint
        )
    }

    /**
     * The gradient depends on the size, so it is rebuilt whenever the size becomes non-empty. -1
     * is the int value of Color.WHITE, the default for both gradient colors, so with those
     * defaults the solid defaultColor fill stays.
     */
    override fun onSizeChanged(width: Int, height: Int, oldwidth: Int, oldheight: Int) {
        super.onSizeChanged(width, height, oldwidth, oldheight)

        if (width > 0 && height > 0) {
            if (gradientStartColor != -1 && gradientEndColor != -1) {
                initGradient(width.toFloat(), height.toFloat())
            }
        }
    }

    /**
     * Every branch falls through to super, so click handling and listeners still run after the
     * ripple logic.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastDownPoint.set(downPoint.x, downPoint.y)

                downPoint.set(event.x.toInt(), event.y.toInt())

                startEnterRipple()
            }
            // Moving outside the bounds while the ripple is visible starts a fade.
            MotionEvent.ACTION_MOVE -> {
                var rect = RectF(0F, 0F, width.toFloat(), height.toFloat())
                if (!rect.contains(event.x.toInt().toFloat(), event.y.toInt().toFloat()))
                    if (ripplePaint.alpha != 0) {
                        startFadeOut()
                    }
            }
            // A release inside the bounds with a visible ripple plays the grow-then-fade. A
            // release outside starts no new animation.
            MotionEvent.ACTION_UP -> {
                var rect = RectF(0F, 0F, width.toFloat(), height.toFloat())

                var inView = rect.contains(event.x.toInt().toFloat(), event.y.toInt().toFloat())

                if (ripplePaint.alpha != 0 && inView) {
                    startExitRipple()
                }
            }
            // A cancelled gesture only fades a ripple that is still visible.
            MotionEvent.ACTION_CANCEL -> {
                if (ripplePaint.alpha != 0) {
                    startFadeOut()
                }
            }
        }

        return super.onTouchEvent(event)
    }
}
