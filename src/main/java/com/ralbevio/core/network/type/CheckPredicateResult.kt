/*
 * Holds a type descriptor named CheckPredicateResult whose three lists are empty.
 */
package com.ralbevio.core.network.type

import l2.ObjectType

public class CheckPredicateResult {
  companion object {
    val type = ObjectType("CheckPredicateResult", emptyList(), emptyList(), emptyList())
  }
}
