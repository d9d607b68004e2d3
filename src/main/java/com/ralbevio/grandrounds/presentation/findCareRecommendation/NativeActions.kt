package com.ralbevio.grandrounds.presentation.findCareRecommendation

/** The recommendation screen's actions that the app runs itself ([action]: the product card action's id). */
enum class NativeActions(val action: String) {
    RESET_SEARCH("reset_search"),
    EXTERNAL_LINK("external_link"),
    PHONE_LINK("phone_link"),
    VIRTUAL_PRIMARY_CARE_LINK("virtual_primary_care_link"),
    VIRTUAL_URGENT_CARE_LINK("virtual_urgent_care_link"),
    COMMUNITIES_REQUEST_LINK("communities_request_link"),
    VIRTUAL_PSYCHIATRY_LINK("virtual_psychiatry_link"),
    VIRTUAL_THERAPY_LINK("virtual_therapy_link"),
    TRIAGE_LINK("triage_link"),
    CANCER_SUPPORT("cancer_support"),
}
