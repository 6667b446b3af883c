/*
 * A shared click handler that does nothing, used as districtSelector's default so taps are
 * ignored.
 */
package app.district.ui2

internal object NoOpDistrictClick : (Int) -> Unit {
  override fun invoke(p1: Int) = Unit
}
