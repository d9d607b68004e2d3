/*
 * Holds the option list for a single-select question input and, unlike the multi-select input, has
 * no maxSelectable cap.
 */
package com.ralbevio.core.network.type

data class ChatSingleSelectQuestionInput(
    val options: List<ChatSelectOptionInput>
)
