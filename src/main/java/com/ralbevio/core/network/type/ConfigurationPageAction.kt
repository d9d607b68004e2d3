package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 1)
public class ConfigurationPageAction {
  public companion object {
    /**
     * Built with InterfaceType rather than the ObjectType its sibling types use.
     */
    public val type: InterfaceType = InterfaceType.Builder(name = "ConfigurationPageAction").build()
  }
}
