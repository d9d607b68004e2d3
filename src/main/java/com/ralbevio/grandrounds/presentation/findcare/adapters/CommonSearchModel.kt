package com.ralbevio.grandrounds.presentation.findcare.adapters

/** One common search term offered in find care: the text shown, the term's id and the base URL it searches. */
data class CommonSearchModel(
    val title: String,
    val uid: String,
    val baseUrl: String,
)
