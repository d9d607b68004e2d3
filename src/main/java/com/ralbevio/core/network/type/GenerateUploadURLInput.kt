package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional fields default to Optional.Absent, so an omitted argument stays distinct from a sent
 * one. creationDate can also be sent as an explicit null. The fields without defaults are
 * required.
 */
data class GenerateUploadURLInput(val ReturnExisting: Optional<Boolean?> = Optional.Absent, val resourceLink: Optional<List<ResourceLink>?> = Optional.Absent, val documentType: DocumentType, val documentCategory: Optional<DocumentCategory?> = Optional.Absent, val description: kotlin.String, val displayName: kotlin.String, val author: DocumentAuthor, val uploadingService: kotlin.String, val basedOn: DocumentBasedOn, val subjectID: Optional<String?> = Optional.Absent, val permissions: List<DocumentRoleBasedPermissionObject>, val legacyDocumentType: Optional<String?> = Optional.Absent, val publishDocumentMutation: Optional<Boolean?> = Optional.Absent, val creationDate: Optional<Any?> = Optional.Absent, val contentType: Optional<String?> = Optional.Absent)
