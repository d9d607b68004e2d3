package widget

/** Hears an error card's two buttons: the main one (try again) and the secondary one (contact us). */
interface FeedbackDialogClickListener {
    fun onMainButtonClickListener()
    fun onSecondaryButtonClickListener()
}
