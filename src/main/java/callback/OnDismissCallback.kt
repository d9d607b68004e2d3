package callback

/** Runs when a modal has been dismissed. */
fun interface OnDismissCallback {
    fun invoke()
}
