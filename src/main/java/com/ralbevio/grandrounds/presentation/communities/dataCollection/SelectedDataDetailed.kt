package com.ralbevio.grandrounds.presentation.communities.dataCollection

/**
 * A simple data model class that holds the selected data for the community member data collection along with detailed
 * information about the options.
 *
 * @property answersList A list of selected answers with detailed information.
 * @property notListedOption The text entered by the user for the "Not Listed" option, if any.
 * @property preferNotToSay Boolean flag indicating whether the user prefers not to say.
 */
data class SelectedDataDetailed(
    val answersList: List<Any>? = emptyList(),
    val notListedOption: String? = "",
    val preferNotToSay: Boolean = false,
)
