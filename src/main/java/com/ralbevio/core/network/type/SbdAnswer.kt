package com.ralbevio.core.network.type

import graphql.InterfaceTypeDescriptor

class SbdAnswer {
  companion object {
    /**
     * This interface descriptor is listed by SbdMultiSelectAnswer and SbdSingleSelectAnswer.
     */
    val type = InterfaceTypeDescriptor("SbdAnswer", emptyList(), emptyList(), emptyList())
  }
}
