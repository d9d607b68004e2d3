package viewutils

import android.view.View

/** What screen readers say for this view. */
fun View.setAccessibilityDetails(contentDescription: String?) {
    this.contentDescription = contentDescription
}

/** Has screen readers say [text] for this view. */
fun View.setAccessibilityText(text: String) = setAccessibilityDetails(text)
