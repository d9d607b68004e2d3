package com.ralbevio.core.network.type

import graphql.InterfaceTypeDescriptor

class SbdMessageData {
  companion object {
    /**
     * This interface descriptor is listed by both SbdAnswerData and SbdQuestionData.
     */
    val type = InterfaceTypeDescriptor("SbdMessageData", emptyList(), emptyList(), emptyList())
  }
}
