/*
 * Declares the Email custom scalar, mapped to kotlin.Any on the Kotlin side.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

public class Email {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Email", "kotlin.Any")
  }
}
