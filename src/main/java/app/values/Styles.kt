/*
 * Holds a list of ModelBinder entries, defaulting to a new empty ArrayList.
 */
package app.values

import app.binding.ModelBinder

data class Styles(val list: List<ModelBinder> = ArrayList())
