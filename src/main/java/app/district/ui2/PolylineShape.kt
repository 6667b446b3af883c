/*
 * Turns a list of dp points into a closed polygon that Compose can use as a Shape.
 */
package app.district.ui2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

public class PolylineShape(private val points: List<Pair<Float, Float>>) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        path.reset()

        // Points are given in dp and scaled to pixels
        points.forEachIndexed { index, (x, y) ->
            when (index) {
                // The first point starts the path and each later point adds a straight edge. With
                // x=10, y=5 at density 2, the point lands at (20, 10) px. The size argument is
                // ignored, so the outline's extent comes only from the points.
                0 -> path.moveTo(x * density.density, y * density.density)
                else -> path.lineTo(x * density.density, y * density.density)
            }
        }
        // Closing adds the final edge back to the first point, so the last point need not repeat
        // it.
        path.close()

        return Outline.Generic(path = path)
    }
}
