package com.ralbevio.core.network.type

import graphql.InterfaceTypeDescriptor

class SbdQuestion {
  companion object {
    /**
     * This interface descriptor is listed by SbdMultiSelect, SbdSingleSelect and SbdText.
     */
    val type = InterfaceTypeDescriptor("SbdQuestion", emptyList(), emptyList(), emptyList())
  }
}
