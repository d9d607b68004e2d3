package com.ralbevio.grandrounds.presentation.findcare.results

/** Receives the filters chosen in the results filter dialog when the member saves them. */
fun interface SaveListener {
    fun onSave(options: Options)
}
