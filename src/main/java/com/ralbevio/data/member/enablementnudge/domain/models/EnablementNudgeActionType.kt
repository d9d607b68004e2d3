package com.ralbevio.data.member.enablementnudge.domain.models

/** What a nudge's button does; an unknown type maps to [MANAGE_SETTINGS]. */
enum class EnablementNudgeActionType {
    MANAGE_SETTINGS,
}
