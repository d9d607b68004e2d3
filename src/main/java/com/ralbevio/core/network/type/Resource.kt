/*
 * Declares a union type named Resource whose members are CaseType and DoctorSelectionType.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

public class Resource {
  public companion object {
    public val type: UnionType = UnionType("Resource", CaseType.type, DoctorSelectionType.type)
  }
}
