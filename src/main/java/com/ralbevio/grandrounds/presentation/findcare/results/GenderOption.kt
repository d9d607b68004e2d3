/*
 * Gender filter choices. `eventValue` is sent with analytics, and `MALE` and `FEMALE` are the
 * provider gender codes matched, ignoring case.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

enum class GenderOption(
    val eventValue: String,
) {
    ANY(""),
    MALE_ONLY("gender-male"),
    FEMALE_ONLY("gender-female"),
    ;

    companion object {
        internal const val MALE = "M"
        internal const val FEMALE = "F"
    }
}
