/*
 * Names the four identity categories the identity bottom sheet edits.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile

enum class IdentityInformationSelector {
    PREFERRED_PRONOUNS,
    RACE_ETHNICITY,
    GENDER_IDENTITY,
    SEXUAL_ORIENTATION
}
