package com.ralbevio.grandrounds.presentation.communities.dataCollection

/**
 * One answer option of a member data question (a gender identity, a pronoun, ...): [typeOfEnum] is the answer's
 * back-end value, [isUnknown] the "prefer not to say" option, [selfDescribed] an option with the member's own text
 * (its field shows [hintText]).
 */
data class CheckboxLocalModel(
    val textToPresent: String,
    val typeOfEnum: Any?,
    var isChecked: Boolean = false,
    val isCheckbox: Boolean = true,
    val isOther: Boolean = false,
    val isUnknown: Boolean = false,
    val selfDescribed: Boolean = false,
    var selfDescribedText: String = "",
    val hintText: String? = null,
)
