package app.image

class ConstraintSet {

    /**
     * The constraints list.
     */
    private val mutableConstraints = mutableListOf<Constraint>()
    /**
     * Exposes the live backing list as read-only, so it reflects later additions rather than a
     * copy.
     */
    internal val constraints: List<Constraint>
        get() = mutableConstraints

    /**
     * Adds a [constraint] to this set.
     */
    internal fun add(constraint: Constraint) {
        mutableConstraints += constraint
    }
}
