package com.ralbevio.core.network.type

import l2.InterfaceTypeDescriptor

/**
 * The descriptor only carries the name "Interaction"; its three lists are empty.
 */
class Interaction {
  companion object {
    val type = InterfaceTypeDescriptor("Interaction", listOf(), listOf(), listOf())
  }
}
