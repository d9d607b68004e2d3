package widget

/** Told when a view's single action is tapped. */
fun interface NoButtonClickListener {
    fun onClickListener()
}
