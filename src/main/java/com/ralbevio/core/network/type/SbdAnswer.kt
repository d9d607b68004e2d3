/*
 * Exposes a static Apollo interface type named SbdAnswer, built with only its name.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.InterfaceType

class SbdAnswer {
  companion object {
    val type = InterfaceType.Builder(name = "SbdAnswer").build()
  }
}
