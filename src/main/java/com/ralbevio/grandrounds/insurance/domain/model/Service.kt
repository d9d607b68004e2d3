package com.ralbevio.grandrounds.insurance.domain.model

/** A covered service, found by [code]; [patientResponsibility] is the member's share as HTML text. */
data class Service(
    val code: String,
    val patientResponsibility: String? = null,
    val description: String? = null,
    val descriptionDetail: String? = null,
    val limitations: String? = null,
    /** The key of the [CoverageCategory] the service is listed under. */
    val coverageCategory: String? = null,
    val patientResponsibilityShort: String? = null,
)
