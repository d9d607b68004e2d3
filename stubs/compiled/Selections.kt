// Apollo Kotlin 3's compiled selections (com.apollographql.apollo3.api: CompiledField.Builder, CompiledFragment.Builder, CompiledArgument, notNull(), list()) under the invented names of the recovered app.
@file:Suppress("unused", "FunctionName")

package compiled

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list as apolloList
import com.apollographql.apollo3.api.notNull as apolloNotNull

/**
 * A field: `CompiledField.Builder(name, type)`. Positional callers pass (name, type, conditions, arguments,
 * selections); named callers also spell the name `responseName`, the type `field` and the conditions `directives`,
 * `typeCondition` or `possibleTypes` (always empty there).
 */
fun FieldSelection(
  name: String? = null, type: CompiledType? = null, condition: List<Any?> = emptyList(), arguments: List<Any?> = emptyList(),
  selections: List<CompiledSelection> = emptyList(), responseName: String? = null, field: CompiledType? = null,
  directives: List<Any?> = emptyList(), alias: String? = null, typeCondition: List<Any?> = emptyList(), possibleTypes: List<Any?> = emptyList(),
): CompiledField = CompiledField.Builder((name ?: responseName)!!, (type ?: field)!!).alias(alias)
  .condition((condition + directives + typeCondition + possibleTypes).filterIsInstance<CompiledCondition>())
  .arguments(arguments.filterIsInstance<CompiledArgument>()).selections(selections).build()

/** An inline fragment: `CompiledFragment.Builder(typeCondition, possibleTypes)`. */
fun InlineFragment(
  typeCondition: String, possibleTypes: List<String>, condition: List<Any?> = emptyList(),
  selections: List<CompiledSelection> = emptyList(), directives: List<Any?> = emptyList(),
): CompiledFragment = CompiledFragment.Builder(typeCondition, possibleTypes)
  .condition((condition + directives).filterIsInstance<CompiledCondition>()).selections(selections).build()

/** Apollo's `notNull()` and `list()` wrappers. */
object TypeWrappers {
  fun nonNull(type: CompiledType): CompiledType = type.apolloNotNull()
  fun notNull(type: CompiledType): CompiledType = type.apolloNotNull()
  fun list(inner: CompiledType): CompiledType = inner.apolloList()
  fun notNullList(type: CompiledType): CompiledType = type.apolloList().apolloNotNull()
}

/** A schema type's `type` read from its companion (the first argument of the recovered field-type calls). */
fun typeOf(companion: Any): CompiledNamedType =
  if (companion is CompiledNamedType) companion else companion.javaClass.getMethod("getType").invoke(companion) as CompiledNamedType

/**
 * The recovered field-type calls `X.f(Companion, field, "name", "type")`: the scalar's type, wrapped in notNull()
 * where the call's name says so (nonNull/notNull/id), else as declared; `possibleTypes(t, ...)` is `listOf(t)`.
 */
object FieldFactory {
  private fun nn(companion: Any): CompiledType = typeOf(companion).apolloNotNull()
  fun possibleTypes(typeCondition: String, vararg unused: String): List<String> = listOf(typeCondition)
  fun typeOf(companion: Any, vararg unused: String): CompiledType = compiled.typeOf(companion)
  fun stringType(companion: Any, vararg unused: String): CompiledType = compiled.typeOf(companion)
  fun booleanType(companion: Any, vararg unused: String): CompiledType = compiled.typeOf(companion)
  fun stringScalar(companion: Any, vararg unused: String): CompiledType = compiled.typeOf(companion)
  fun scalarField(companion: Any, vararg unused: String): CompiledType = compiled.typeOf(companion)
  fun nullableString(companion: Any, vararg unused: String): CompiledType = compiled.typeOf(companion)
  fun nullableField(companion: Any, vararg unused: String): CompiledType = compiled.typeOf(companion)
  fun nullableScalar(companion: Any, vararg unused: String): CompiledType = compiled.typeOf(companion)
  fun nullableBoolean(companion: Any, vararg unused: String): CompiledType = compiled.typeOf(companion)
  fun nullableStringType(companion: Any, vararg unused: String): CompiledType = compiled.typeOf(companion)
  fun nullableBooleanField(companion: Any, vararg unused: String): CompiledType = compiled.typeOf(companion)
  fun optionalScalarField(companion: Any, vararg unused: String): CompiledType = compiled.typeOf(companion)
  fun notNullString(companion: Any, vararg unused: String): CompiledType = nn(companion)
  fun nonNullString(companion: Any, vararg unused: String): CompiledType = nn(companion)
  fun nonNullStringType(companion: Any, vararg unused: String): CompiledType = nn(companion)
  fun notNullStringType(companion: Any, vararg unused: String): CompiledType = nn(companion)
  fun notNullId(companion: Any, vararg unused: String): CompiledType = nn(companion)
  fun nonNullId(companion: Any, vararg unused: String): CompiledType = nn(companion)
  fun nonNullIdType(companion: Any, vararg unused: String): CompiledType = nn(companion)
  fun nonNullIdField(companion: Any, vararg unused: String): CompiledType = nn(companion)
  fun notNullIdScalar(companion: Any, vararg unused: String): CompiledType = nn(companion)
  fun idResponse(companion: Any, vararg unused: String): CompiledType = nn(companion)
  fun idScalar(companion: Any, vararg unused: String): CompiledType = nn(companion)
  fun nonNullBoolean(companion: Any, vararg unused: String): CompiledType = nn(companion)
  fun nonNullBooleanType(companion: Any, vararg unused: String): CompiledType = nn(companion)
  fun notNullBoolean(companion: Any, vararg unused: String): CompiledType = nn(companion)
  fun notNullBooleanScalar(companion: Any, vararg unused: String): CompiledType = nn(companion)
  fun nonNullScalar(companion: Any, vararg unused: String): CompiledType = nn(companion)
  fun nonNullField(companion: Any, vararg unused: String): CompiledType = nn(companion)
}
