/*
 * Exposes a static Apollo interface type named SbdQuestion, built with only its name.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.InterfaceType

class SbdQuestion {
  companion object {
    val type = InterfaceType.Builder(name = "SbdQuestion").build()
  }
}
