/*
 * Holds the option list and the cap on how many options may be picked for a multi-select question
 * input.
 */
package com.ralbevio.core.network.type

data class ChatMultiSelectQuestionInput(
    val maxSelectable: Int,
    val options: List<ChatSelectOptionInput>
)
