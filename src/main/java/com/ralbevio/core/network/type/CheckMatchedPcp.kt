/*
 * Holds a type descriptor named CheckMatchedPcp whose three lists are empty.
 */
package com.ralbevio.core.network.type

import l2.ObjectType

public class CheckMatchedPcp {
  companion object {
    val type = ObjectType("CheckMatchedPcp", emptyList(), emptyList(), emptyList())
  }
}
