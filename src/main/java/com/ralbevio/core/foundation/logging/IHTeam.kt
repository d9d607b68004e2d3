package com.ralbevio.core.foundation.logging

/** The team that owns a page or a log line; pages name it in their PageAttributes. */
enum class IHTeam {
    ACQUISITION,
    COVERAGE,
    DEVELOPER_EXPERIENCE_PLATFORM,
    GROWTH,
    INSURANCE_UNDERSTANDING,
    IN_VISIT_EXPERIENCE,
    MESSAGING_EXPERIENCE,
    OUTREACH_PLATFORM,
    POST_VISIT_EXPERIENCE,
    PRE_VISIT_EXPERIENCE,
    PROACTIVE_MEMBER_ENGAGEMENT,
    PROVIDER_CHOICE_AND_ROUTING,
    REVENUE,
}
