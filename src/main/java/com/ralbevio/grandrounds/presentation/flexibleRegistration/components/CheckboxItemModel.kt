package com.ralbevio.grandrounds.presentation.flexibleRegistration.components

/**
 * A row of a checkbox list: an option ([typeOfEnum] with its [text]) or, when [isEditable], a free-text row with its
 * [hintText] and what the member typed ([enteredText]). The rows keep whether they are checked.
 */
class CheckboxItemModel(
    val typeOfEnum: Enum<*>? = null,
    val text: String = "",
    val hintText: String = "",
    val isEditable: Boolean = false,
    isSelected: Boolean = false,
    var enteredText: String = "",
) {
    var isChecked: Boolean = isSelected

    val textToPresent: String get() = text
}
