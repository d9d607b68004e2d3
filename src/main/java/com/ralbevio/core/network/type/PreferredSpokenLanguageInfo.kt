/*
 * Exposes a PreferredSpokenLanguageInfo type descriptor built with empty field, possible-type and
 * interface lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class PreferredSpokenLanguageInfo {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("PreferredSpokenLanguageInfo", fields = listOf(), possibleTypes = listOf(), interfaces = listOf())
  }
}
