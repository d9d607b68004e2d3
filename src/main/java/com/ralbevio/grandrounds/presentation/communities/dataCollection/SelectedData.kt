package com.ralbevio.grandrounds.presentation.communities.dataCollection

/**
 * A simple data class that holds the selected data for the community member data collection.
 *
 * @property answersList A list of selected answers.
 * @property notListedOption The text entered by the user for the "Not Listed" option, if any.
 * @property preferNotToSay Boolean flag indicating whether the user prefers not to say.
 * @property otherOptionSelected Boolean flag indicating whether the "Other" option has been selected.
 * */
data class SelectedData(
    val answersList: List<Any>? = arrayListOf(),
    val notListedOption: String? = "",
    val preferNotToSay: Boolean = false,
    val otherOptionSelected: Boolean = false
)
