/*
 * Groups a resource, a subject, a relationship kind and a write operation into one request value.
 */
package com.ralbevio.core.network.type

data class AuthorizationWriteRelationshipInput(
  val resource: PermissionObjectInput,
  val subject: PermissionObjectInput,
  val relationship: AuthorizationRelationship,
  val operation: AuthorizationWriteRelationshipOperation,
)
