/*
 * Holds one shared ObjectTypeDescriptor named "AnalyticsEvent", built once with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

public class AnalyticsEvent {
  public companion object {
    public val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor("AnalyticsEvent", emptyList(), emptyList(), emptyList())
  }
}
