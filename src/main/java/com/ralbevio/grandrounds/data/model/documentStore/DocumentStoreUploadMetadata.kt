package com.ralbevio.grandrounds.data.model.documentStore

import com.ralbevio.core.network.type.DocumentBasedOn

/** What an upload belongs to: the domain it is filed under and how it is described there. */
sealed class DocumentStoreUploadMetadata {
    abstract val domainName: String
    abstract val domainDescription: String
    abstract val documentDescription: String

    /** A document uploaded for a claims support case. */
    data class ClaimsSupport(
        val questionnaireResponseId: String,
        val serviceRequestId: String,
        val serviceDeliveryId: String,
    ) : DocumentStoreUploadMetadata() {
        override val domainName: String get() = DocumentBasedOn.SERVICE_REQUEST.rawValue
        override val domainDescription: String get() = "Claims support service request $serviceRequestId"
        override val documentDescription: String get() = "Claims support document"
    }
}
