package expandable

/** Told each step of an ExpandableViewGroup's expansion: the fraction shown (0 to 1) and its state (0 collapsed to 3 expanded). */
fun interface ExpansionUpdateListener {
    fun onExpansionUpdate(expansionFraction: Float, state: Int)
}
