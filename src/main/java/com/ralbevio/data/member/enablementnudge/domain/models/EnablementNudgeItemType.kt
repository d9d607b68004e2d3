package com.ralbevio.data.member.enablementnudge.domain.models

/** The kinds of nudge the app knows; a nudge id matching none of them maps to [UNSUPPORTED]. */
enum class EnablementNudgeItemType {
    CLAIMS_ADVOCACY,
    UNSUPPORTED,
}
