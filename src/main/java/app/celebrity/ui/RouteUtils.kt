package app.celebrity.ui

/**
 * For example, "zenlelor.id" becomes "zenlelor.id={zenlelor.id}".
 */
fun String.toPlaceholder(): String {
    return "$this={$this}"
}
