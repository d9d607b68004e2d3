/*
 * Holds a type descriptor named CheckTableFilterOptions whose three lists are empty.
 */
package com.ralbevio.core.network.type

import l2.ObjectType

public class CheckTableFilterOptions {
  companion object {
    val type = ObjectType("CheckTableFilterOptions", emptyList(), emptyList(), emptyList())
  }
}
