package com.ralbevio.grandrounds.care.domain.model

/** A visit with a clinician. */
data class ClinicalVisit(
    override val id: String,
    override val active: Boolean? = null,
    override val complete: Boolean? = null,
    override val updatedAt: String? = null,
    override val headerString: String? = null,
    override val description: String? = null,
    override val serviceDate: String? = null,
    val completedAt: String? = null,
    val isProviderReady: Boolean = false,
) : Interaction()
