package com.ralbevio.grandrounds.care.domain.model

/** A claims-support case (stored as "ClaimsServiceDeliveryType"), opened on its landing page by [serviceDeliveryId]. */
data class ClaimsServiceDelivery(
    override val id: String,
    override val active: Boolean? = null,
    override val complete: Boolean? = null,
    override val updatedAt: String? = null,
    override val headerString: String? = null,
    override val description: String? = null,
    override val serviceDate: String? = null,
    val serviceDeliveryId: String = id,
    val lastUpdate: String? = updatedAt,
) : Interaction()
