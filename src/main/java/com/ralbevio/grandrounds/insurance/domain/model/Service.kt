package com.ralbevio.grandrounds.insurance.domain.model

/** A covered service, found by [code]; [patientResponsibility] is the member's share as HTML text. */
data class Service(
    val code: String,
    val patientResponsibility: String? = null,
)
