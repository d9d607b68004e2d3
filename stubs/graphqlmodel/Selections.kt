// Apollo Kotlin 3's compiled selections (CompiledField / CompiledFragment builders, notNull(), list()) under the names this package gives them; see compiled/Selections.kt.
@file:Suppress("unused", "FunctionName")

package graphqlmodel

import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType

typealias TypeWrappers = compiled.TypeWrappers
fun FieldSelection(
  name: String? = null, type: CompiledType? = null, condition: List<Any?> = emptyList(), arguments: List<Any?> = emptyList(),
  selections: List<CompiledSelection> = emptyList(), responseName: String? = null, field: CompiledType? = null,
  directives: List<Any?> = emptyList(), alias: String? = null, typeCondition: List<Any?> = emptyList(), possibleTypes: List<Any?> = emptyList(),
) = compiled.FieldSelection(name, type, condition, arguments, selections, responseName, field, directives, alias, typeCondition, possibleTypes)
