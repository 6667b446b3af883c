/*
 * Marker annotation allowed only on fields and readable through runtime reflection.
 */
package app.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldOnlyMarker
