package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.InterfaceType

class Provider {
  companion object {
    /**
     * This is built with InterfaceType, not ObjectType, and all three list arguments are empty.
     */
    val type: InterfaceType = InterfaceType.Builder(name = "Provider").keyFields(kotlin.collections.listOf()).interfaces(kotlin.collections.listOf()).embeddedFields(kotlin.collections.listOf()).build()
  }
}
