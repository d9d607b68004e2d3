package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Optional fields default to AbsentOptional, so an omitted argument stays distinct from a sent
 * one. creationDate can also be sent as an explicit null. The fields without defaults are
 * required.
 */
data class GenerateUploadURLInput(val ReturnExisting: OptionalInput<Boolean?> = AbsentOptional, val resourceLink: OptionalInput<List<ResourceLink>?> = AbsentOptional, val documentType: DocumentType, val documentCategory: OptionalInput<DocumentCategory?> = AbsentOptional, val description: kotlin.String, val displayName: kotlin.String, val author: DocumentAuthor, val uploadingService: kotlin.String, val basedOn: DocumentBasedOn, val subjectID: OptionalInput<String?> = AbsentOptional, val permissions: List<DocumentRoleBasedPermissionObject>, val legacyDocumentType: OptionalInput<String?> = AbsentOptional, val publishDocumentMutation: OptionalInput<Boolean?> = AbsentOptional, val creationDate: OptionalInput<Any?> = AbsentOptional, val contentType: OptionalInput<String?> = AbsentOptional)
