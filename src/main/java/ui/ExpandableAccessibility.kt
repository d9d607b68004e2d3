package ui

import android.view.View

/** Describes this expandable row to a screen reader: its title, then its state (expanded or collapsed). */
fun View.organiseForAccessibility(stateDescription: String, detailTitle: String? = null) {
    contentDescription = listOfNotNull(detailTitle?.takeIf { it.isNotEmpty() }, stateDescription).joinToString(", ")
}

/** As [organiseForAccessibility], with the row's [role] and [hint] when given. */
fun View.setupAccessibility(stateDescription: String, role: String?, title: String, hint: String?) {
    contentDescription = listOfNotNull(title.takeIf { it.isNotEmpty() }, role, stateDescription, hint).joinToString(", ")
}
