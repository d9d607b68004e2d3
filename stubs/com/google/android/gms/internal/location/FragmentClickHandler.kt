// Apollo Kotlin 3 compiled-selection builders (a not-null scalar type, a one-field selection set) under the made-up name of the recovered selections; see compiled/Selections.kt.
package com.google.android.gms.internal.location

import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType

object FragmentClickHandler {
  fun idScalar(companion: Any, vararg unused: String): CompiledType = compiled.SelectionOutlines.r(companion)
  fun rootSelection(name: String, type: CompiledType, condition: List<Any?>, arguments: List<Any?>, selections: List<CompiledSelection>) =
    compiled.SelectionOutlines.q(name, type, condition, arguments, selections)
}
