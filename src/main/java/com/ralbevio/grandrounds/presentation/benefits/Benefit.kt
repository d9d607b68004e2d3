package com.ralbevio.grandrounds.presentation.benefits

/** The benefits the benefits screen opens itself, by their service slug ("urn:grandrounds:service:slug:<slug>"). */
enum class Benefit(val slug: String) {
    OPINION("opinion"),
    STAT("stat"),
    TRIAGE("triage"),
    VISIT("visit"),
    CLAIMS_SUPPORT("claims_support"),
    VIRTUAL_THERAPY("virtual_therapy"),
    VIRTUAL_PSYCHIATRY("virtual_psychiatry"),
    VIRTUAL_URGENT_CARE("virtual_urgent_care"),
    VIRTUAL_PRIMARY_CARE("virtual_primary_care"),
    BLACK_COMMUNITY("black_community"),
    LGBTQ_PLUS("lgbtq_plus"),
    ;

    companion object {
        /** The benefit of a service id; null for a service the screen does not open itself. */
        fun mapIdToBenefit(id: String): Benefit? = values().firstOrNull { id == "urn:grandrounds:service:slug:${it.slug}" }
    }
}
