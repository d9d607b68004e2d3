package com.solrador.android.patient.base.view

/** The FAQ, as its screen drives it. */
interface FAQView {
    /** Back took the article shown off the screen's stack: the questions show again. */
    fun onPopBackStack()
}
