/*
 * Exposes a static Apollo interface type named SbdMessageData, built with only its name.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.InterfaceType

class SbdMessageData {
  companion object {
    val type = InterfaceType.Builder(name = "SbdMessageData").build()
  }
}
