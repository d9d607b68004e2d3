/*
 * Holds one shared ObjectTypeDescriptor named "AnalyticsEventMetadata", built once with three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

public class AnalyticsEventMetadata {
  public companion object {
    public val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor("AnalyticsEventMetadata", emptyList(), emptyList(), emptyList())
  }
}
