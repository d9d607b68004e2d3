/*
 * Holds a type descriptor named CheckPermissionResult whose three lists are empty.
 */
package com.ralbevio.core.network.type

import l2.ObjectType

public class CheckPermissionResult {
  companion object {
    val type = ObjectType("CheckPermissionResult", emptyList(), emptyList(), emptyList())
  }
}
