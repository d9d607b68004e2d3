// Apollo Kotlin 3's compiled selections (CompiledField / CompiledFragment builders, the CompiledGraphQL facade) under the names this package gives them; see compiled/Selections.kt.
@file:Suppress("unused", "FunctionName")

package l2

import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType

typealias TypeWrappers = compiled.TypeWrappers
fun FieldSelection(
  name: String? = null, type: CompiledType? = null, condition: List<Any?> = emptyList(), arguments: List<Any?> = emptyList(),
  selections: List<CompiledSelection> = emptyList(), responseName: String? = null, field: CompiledType? = null,
  directives: List<Any?> = emptyList(), alias: String? = null, typeCondition: List<Any?> = emptyList(), possibleTypes: List<Any?> = emptyList(),
) = compiled.FieldSelection(name, type, condition, arguments, selections, responseName, field, directives, alias, typeCondition, possibleTypes)
fun InlineFragment(typeCondition: String, possibleTypes: List<String>, condition: List<Any?> = emptyList(), selections: List<CompiledSelection> = emptyList(), directives: List<Any?> = emptyList()) =
  compiled.InlineFragment(typeCondition, possibleTypes, condition, selections, directives)

typealias l = com.apollographql.apollo3.api.CompiledField
typealias CompiledField = com.apollographql.apollo3.api.CompiledField
/** `l(name, type, conditions, arguments, selections)`: CompiledField.Builder */
fun l(name: String, type: CompiledType, condition: List<Any?>, arguments: List<Any?>, selections: List<CompiledSelection>) =
  compiled.FieldSelection(name, type, condition, arguments, selections)
/**
 * Unlike Apollo's CompiledField.Builder, this and l above take no alias, and their condition and
 * arguments accept any elements.
 */
fun CompiledField(name: String, type: CompiledType, condition: List<Any?> = emptyList(), arguments: List<Any?> = emptyList(), selections: List<CompiledSelection> = emptyList()) =
  compiled.FieldSelection(name, type, condition, arguments, selections)
/** The CompiledGraphQL facade: `a` = list(), `b` = notNull() */
object n_2 {
  fun a(type: CompiledType): CompiledType = compiled.TypeWrappers.list(type)
  fun b(type: CompiledType): CompiledType = compiled.TypeWrappers.notNull(type)
}
