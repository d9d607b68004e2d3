package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.InterfaceType

public class FlowResponse {
  public companion object {
    /**
     * Built with InterfaceType, not ObjectType like its neighbours.
     */
    public val type: InterfaceType = InterfaceType.Builder(name = "FlowResponse").build()
  }
}
