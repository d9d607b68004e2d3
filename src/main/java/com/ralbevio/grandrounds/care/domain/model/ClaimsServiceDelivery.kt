package com.ralbevio.grandrounds.care.domain.model

import com.ralbevio.grandrounds.ClaimsAdvocacyDeliveriesQuery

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
) : Interaction() {
    companion object {
        private val CLOSED = setOf("CLOSED", "COMPLETED")

        /** The deliveries still open, most recently updated first; null without an answer. */
        fun activeSorted(edges: List<ClaimsAdvocacyDeliveriesQuery.Edge>?): List<ClaimsServiceDelivery>? =
            edges?.map { it.node }?.filter { it.status !in CLOSED }?.sortedByDescending { it.lastUpdatedAt }?.map {
                ClaimsServiceDelivery(id = it.id, active = true, complete = false, updatedAt = it.lastUpdatedAt,
                    serviceDeliveryId = it.serviceDeliveryId ?: it.id)
            }
    }
}
