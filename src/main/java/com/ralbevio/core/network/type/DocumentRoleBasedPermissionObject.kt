/*
 * Value holder pairing one DocumentEntityType role with a list of DocumentPermission values.
 */
package com.ralbevio.core.network.type

data class DocumentRoleBasedPermissionObject(
  val role: DocumentEntityType,
  val permission: List<DocumentPermission>,
)
