package com.ralbevio.grandrounds.presentation.findcare

/** One of the member's insurance plans offered in find care; [isSelected] marks the plan chosen in a list. */
data class InsurancePlan(
    val name: String,
    val carrier: String,
    val id: String,
    val slug: String?,
    val payerId: String?,
    var isSelected: Boolean = false,
) : java.io.Serializable {
    val planName: String get() = name
}
