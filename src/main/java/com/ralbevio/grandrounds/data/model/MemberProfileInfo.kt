package com.ralbevio.grandrounds.data.model

import com.ralbevio.core.network.type.PhoneTypeEnum

/** The member fields the profile screen changes. */
data class MemberProfileInfo(
    val memberData: PersonalInformation? = null,
) {
    var userID: String? = null
}

/** Member preferences; a null field is left as it is. */
data class PersonalInformation(
    val phonePreference: PhoneTypeEnum? = null,
    val marketingEmailAllowed: Boolean? = null,
)
