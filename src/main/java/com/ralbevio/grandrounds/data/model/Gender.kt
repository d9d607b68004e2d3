/*
 * Maps the network's gender codes onto the coaching screens' own enum, one case each, so coaching
 * code does not depend on the network type.
 */
package com.ralbevio.grandrounds.data.model

import com.ralbevio.core.network.type.GenderTypesEnum

/** The member's gender as the coaching screens use it. */
enum class Gender {
    FEMALE,
    MALE,
    NOT_DISCLOSED,
    SELF_DESCRIBED,
    TRANS_FEMALE,
    TRANS_MALE,
    UNKNOWN,
}

fun GenderTypesEnum.toGender(): Gender = when (this) {
    GenderTypesEnum.F -> Gender.FEMALE
    GenderTypesEnum.M -> Gender.MALE
    GenderTypesEnum.ND -> Gender.NOT_DISCLOSED
    GenderTypesEnum.SD -> Gender.SELF_DESCRIBED
    GenderTypesEnum.TF -> Gender.TRANS_FEMALE
    GenderTypesEnum.TM -> Gender.TRANS_MALE
    // Apollo's catch-all for values this client does not know becomes UNKNOWN.
    GenderTypesEnum.UNKNOWN__ -> Gender.UNKNOWN
}
