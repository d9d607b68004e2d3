/*
 * Bundles a subject, a permission and a resource, all three required with no defaults.
 */
package com.ralbevio.core.network.type

data class CheckPermissionInput(
  public val subject: PermissionObjectInput,
  public val permission: Permission,
  public val resource: PermissionObjectInput,
)
