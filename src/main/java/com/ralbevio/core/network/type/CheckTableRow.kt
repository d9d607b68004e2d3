/*
 * Holds a type descriptor named CheckTableRow whose three lists are empty.
 */
package com.ralbevio.core.network.type

import l2.ObjectType

public class CheckTableRow {
  companion object {
    val type = ObjectType("CheckTableRow", emptyList(), emptyList(), emptyList())
  }
}
