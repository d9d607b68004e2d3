// Apollo Kotlin 3 runtime (com.apollographql.apollo3.api: Adapter, Adapters, CustomScalarAdapters, Optional, ObjectType, EnumType, UnionType, InterfaceType, CustomScalarType) under the short names of the recovered app.
@file:Suppress("unused", "DEPRECATION", "FunctionName", "ClassName")

package l2

import com.apollographql.apollo3.api.AnyAdapter as ApolloAnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter as ApolloBooleanAdapter
import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.DoubleAdapter as ApolloDoubleAdapter
import com.apollographql.apollo3.api.FloatAdapter as ApolloFloatAdapter
import com.apollographql.apollo3.api.IntAdapter as ApolloIntAdapter
import com.apollographql.apollo3.api.ListAdapter as ApolloListAdapter
import com.apollographql.apollo3.api.LongAdapter as ApolloLongAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter as ApolloNullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter as ApolloNullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter as ApolloNullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter as ApolloNullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter as ApolloNullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter as ApolloObjectAdapter
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.StringAdapter as ApolloStringAdapter
import com.apollographql.apollo3.api.UploadAdapter as ApolloUploadAdapter
import com.apollographql.apollo3.api.nullable as apolloNullable
import com.apollographql.apollo3.api.list as apolloList
import com.apollographql.apollo3.api.obj as apolloObj
import com.apollographql.apollo3.api.present as apolloPresent

// Types
typealias a_2<T> = com.apollographql.apollo3.api.Adapter<T>
typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias r = com.apollographql.apollo3.api.CustomScalarAdapters
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias s0<V> = com.apollographql.apollo3.api.Optional<V>
typealias Optional<V> = com.apollographql.apollo3.api.Optional<V>
typealias OptionalInput<V> = com.apollographql.apollo3.api.Optional<V>
typealias q0_2 = com.apollographql.apollo3.api.Optional.Absent
typealias AbsentOptional = com.apollographql.apollo3.api.Optional.Absent
// r0_2 is tested and cast without a type argument (`is r0_2`, `as r0_2`), so it stands for Present<*>
typealias r0_2 = com.apollographql.apollo3.api.Optional.Present<*>
/** `r0_2(x)`: Optional.Present(x) */
fun <V> r0_2(value: V): com.apollographql.apollo3.api.Optional.Present<V> = com.apollographql.apollo3.api.Optional.Present(value)
typealias Present<V> = com.apollographql.apollo3.api.Optional.Present<V>
typealias n0_2 = com.apollographql.apollo3.api.ObjectType
typealias ObjectType = com.apollographql.apollo3.api.ObjectType
typealias ObjectTypeDescriptor = com.apollographql.apollo3.api.ObjectType
typealias h0_2 = com.apollographql.apollo3.api.InterfaceType
typealias InterfaceTypeDescriptor = com.apollographql.apollo3.api.InterfaceType
typealias ErrorState = com.apollographql.apollo3.api.InterfaceType
typealias b0_2 = com.apollographql.apollo3.api.EnumType
typealias EnumType = com.apollographql.apollo3.api.EnumType
typealias EnumTypeDescriptor = com.apollographql.apollo3.api.EnumType
typealias u0_2 = com.apollographql.apollo3.api.UnionType
typealias UnionType = com.apollographql.apollo3.api.UnionType
typealias GraphQLUnionType = com.apollographql.apollo3.api.UnionType
typealias s_2 = com.apollographql.apollo3.api.CustomScalarType
typealias CustomScalarType = com.apollographql.apollo3.api.CustomScalarType
typealias ScalarResponseType = com.apollographql.apollo3.api.CustomScalarType

// The generated code calls ObjectType's and InterfaceType's full constructors, which Apollo keeps internal: these build the same through the Builders.
fun n0_2(name: String, keyFields: List<String>, implements: List<com.apollographql.apollo3.api.InterfaceType?>, embeddedFields: List<String>): com.apollographql.apollo3.api.ObjectType =
  com.apollographql.apollo3.api.ObjectType.Builder(name).keyFields(keyFields).interfaces(implements.filterNotNull()).embeddedFields(embeddedFields).build()
fun ObjectType(name: String, keyFields: List<String>, implements: List<com.apollographql.apollo3.api.InterfaceType?>, embeddedFields: List<String>) = n0_2(name, keyFields, implements, embeddedFields)
/** The other recovered spellings of ObjectType's constructor: the key fields, the interfaces (by any of their names) and the embedded fields are kept; the other lists are all empty in the sources. */
fun ObjectTypeDescriptor(name: String, keyFields: List<Any?> = emptyList(), implements: List<Any?> = emptyList(), embeddedFields: List<Any?> = emptyList(), fields: List<Any?> = emptyList(), possibleTypes: List<Any?> = emptyList(), interfaces: List<Any?> = emptyList(), interfaceFields: List<Any?> = emptyList(), unionMembers: List<Any?> = emptyList(), accessors: List<Any?> = emptyList(), includes: List<Any?> = emptyList(), assignables: List<Any?> = emptyList(), allFields: List<Any?> = emptyList(), ownFields: List<Any?> = emptyList(), customScalarFields: List<Any?> = emptyList(), compositeFields: List<Any?> = emptyList(), implementedInterfaces: List<Any?> = emptyList(), key: List<Any?> = emptyList(), forceUnique: List<Any?> = emptyList(), extraFields: List<Any?> = emptyList(), linkedFields: List<Any?> = emptyList(), keyFieldFragments: List<Any?> = emptyList(), superObjects: List<Any?> = emptyList(), unionSubObjects: List<Any?> = emptyList(), implementedInterfaceTypeNames: List<Any?> = emptyList()): com.apollographql.apollo3.api.ObjectType =
  n0_2(name, (keyFields + key).filterIsInstance<String>(), (implements + interfaces + implementedInterfaces).filterIsInstance<com.apollographql.apollo3.api.InterfaceType>(), embeddedFields.filterIsInstance<String>())
fun h0_2(name: String, keyFields: List<String>, implements: List<com.apollographql.apollo3.api.InterfaceType?>, embeddedFields: List<String>): com.apollographql.apollo3.api.InterfaceType =
  com.apollographql.apollo3.api.InterfaceType.Builder(name).keyFields(keyFields).interfaces(implements.filterNotNull()).embeddedFields(embeddedFields).build()
fun InterfaceTypeDescriptor(name: String, keyFields: List<String>, implements: List<com.apollographql.apollo3.api.InterfaceType?>, embeddedFields: List<String>) = h0_2(name, keyFields, implements, embeddedFields)
fun ErrorState(name: String, possibleTypes: List<String>, interfaceFields: List<com.apollographql.apollo3.api.InterfaceType?>, unionMembers: List<String>) = h0_2(name, possibleTypes, interfaceFields, unionMembers)

fun EnumType(name: String, enumValues: List<String?>) = com.apollographql.apollo3.api.EnumType(name, enumValues.filterNotNull())
fun EnumTypeDescriptor(name: String, values: List<String?>) = com.apollographql.apollo3.api.EnumType(name, values.filterNotNull())
/** A custom scalar under the recovered argument names (name/identifier, scalarType/runtimeType = the Kotlin class). */
fun ScalarResponseType(name: String? = null, scalarType: String? = null, identifier: String? = null, runtimeType: String? = null) =
  com.apollographql.apollo3.api.CustomScalarType((name ?: identifier)!!, (scalarType ?: runtimeType)!!)

// Apollo's Adapters facade (file class `Adapters`): its fields in declaration order, then nullable/list/obj/present,
// also under the names the recovered sources give them.
object c_2 {
  @JvmField val a: com.apollographql.apollo3.api.Adapter<String> = ApolloStringAdapter
  @JvmField val b: com.apollographql.apollo3.api.Adapter<Int> = ApolloIntAdapter
  @JvmField val c: com.apollographql.apollo3.api.Adapter<Double> = ApolloDoubleAdapter
  @JvmField val d: com.apollographql.apollo3.api.Adapter<Float> = ApolloFloatAdapter
  @JvmField val e: com.apollographql.apollo3.api.Adapter<Long> = ApolloLongAdapter
  @JvmField val f: com.apollographql.apollo3.api.Adapter<Boolean> = ApolloBooleanAdapter
  @JvmField val g: com.apollographql.apollo3.api.Adapter<Any> = ApolloAnyAdapter
  @JvmField val h = ApolloUploadAdapter
  @JvmField val i: com.apollographql.apollo3.api.Adapter<String?> = ApolloNullableStringAdapter
  @JvmField val j: com.apollographql.apollo3.api.Adapter<Double?> = ApolloNullableDoubleAdapter
  @JvmField val k: com.apollographql.apollo3.api.Adapter<Int?> = ApolloNullableIntAdapter
  @JvmField val l: com.apollographql.apollo3.api.Adapter<Boolean?> = ApolloNullableBooleanAdapter
  @JvmField val m: com.apollographql.apollo3.api.Adapter<Any?> = ApolloNullableAnyAdapter

  fun <T> a(adapter: com.apollographql.apollo3.api.Adapter<T>): ApolloListAdapter<T> = ApolloListAdapter(adapter)
  fun <T : Any> b(adapter: com.apollographql.apollo3.api.Adapter<T>): NullableAdapter<T> = NullableAdapter(adapter)
  fun <T> c(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean): ApolloObjectAdapter<T> = ApolloObjectAdapter(adapter, buffered)
  fun <T> d(adapter: com.apollographql.apollo3.api.Adapter<T>): PresentAdapter<T> = PresentAdapter(adapter)

  @JvmField val StringAdapter = a
  @JvmField val IdAdapter = a
  @JvmField val stringAdapter = a
  @JvmField val OptionalStringAdapter = a
  @JvmField val IntAdapter = b
  @JvmField val intAdapter = b
  @JvmField val DoubleAdapter = c
  @JvmField val BooleanAdapter = f
  @JvmField val booleanAdapter = f
  @JvmField val boolAdapter = f
  @JvmField val FlagAdapter = f
  @JvmField val AnyAdapter = g
  @JvmField val valueAdapter = g
  /** DateTime is a custom scalar without a mapping: its values are kotlin.Any */
  @JvmField val DateTimeAdapter = g
  @JvmField val anyAdapter = g
  @JvmField val NullableStringAdapter = i
  @JvmField val nullableStringAdapter = i
  @JvmField val NullableDoubleAdapter = j
  @JvmField val NullableIntAdapter = k
  @JvmField val NullableBooleanAdapter = l
  @JvmField val NullableAnyAdapter = m

  fun <T> list(adapter: com.apollographql.apollo3.api.Adapter<T>) = a(adapter)
  fun <T> ListAdapter(adapter: com.apollographql.apollo3.api.Adapter<T>) = a(adapter)
  fun <T : Any> nullable(adapter: com.apollographql.apollo3.api.Adapter<T>) = b(adapter)
  fun <T : Any> NonNullAdapter(adapter: com.apollographql.apollo3.api.Adapter<T>) = b(adapter)
  fun <T> obj(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = c(adapter, buffered)
  fun <T> ObjectAdapter(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = c(adapter, buffered)
  fun <T> withNullability(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean) = c(adapter, buffered)
  fun <T> present(adapter: com.apollographql.apollo3.api.Adapter<T>) = d(adapter)
  fun <T> optional(adapter: com.apollographql.apollo3.api.Adapter<T>) = d(adapter)
  fun <T> OptionalAdapter(adapter: com.apollographql.apollo3.api.Adapter<T>) = d(adapter)
}
typealias Adapters = c_2

// Top-level adapters and adapter builders under their own names (b and m: Apollo's IntAdapter and NullableAnyAdapter fields)
@JvmField val b: com.apollographql.apollo3.api.Adapter<Int> = ApolloIntAdapter
@JvmField val m: com.apollographql.apollo3.api.Adapter<Any?> = ApolloNullableAnyAdapter
@JvmField val StringAdapter: com.apollographql.apollo3.api.Adapter<String> = ApolloStringAdapter
@JvmField val IntAdapter: com.apollographql.apollo3.api.Adapter<Int> = ApolloIntAdapter
@JvmField val DoubleAdapter: com.apollographql.apollo3.api.Adapter<Double> = ApolloDoubleAdapter
@JvmField val BooleanAdapter: com.apollographql.apollo3.api.Adapter<Boolean> = ApolloBooleanAdapter
@JvmField val AnyAdapter: com.apollographql.apollo3.api.Adapter<Any> = ApolloAnyAdapter
@JvmField val NullableStringAdapter: com.apollographql.apollo3.api.Adapter<String?> = ApolloNullableStringAdapter
@JvmField val NullableDoubleAdapter: com.apollographql.apollo3.api.Adapter<Double?> = ApolloNullableDoubleAdapter
@JvmField val NullableIntAdapter: com.apollographql.apollo3.api.Adapter<Int?> = ApolloNullableIntAdapter
@JvmField val NullableBooleanAdapter: com.apollographql.apollo3.api.Adapter<Boolean?> = ApolloNullableBooleanAdapter
@JvmField val NullableAnyAdapter: com.apollographql.apollo3.api.Adapter<Any?> = ApolloNullableAnyAdapter
fun <T : Any> com.apollographql.apollo3.api.Adapter<T>.nullable() = apolloNullable()
fun <T> com.apollographql.apollo3.api.Adapter<T>.list() = apolloList()
fun <T> com.apollographql.apollo3.api.Adapter<T>.obj(buffered: Boolean = false) = apolloObj(buffered)
fun <T> com.apollographql.apollo3.api.Adapter<T>.present() = apolloPresent()
@JvmName("presentOf") fun <T> present(adapter: com.apollographql.apollo3.api.Adapter<T>) = com.apollographql.apollo3.api.PresentAdapter(adapter)
@JvmName("nullableOf") fun <T : Any> nullable(adapter: com.apollographql.apollo3.api.Adapter<T>) = com.apollographql.apollo3.api.NullableAdapter(adapter)
@JvmName("listOf") fun <T> list(adapter: com.apollographql.apollo3.api.Adapter<T>) = com.apollographql.apollo3.api.ListAdapter(adapter)
@JvmName("objOf") fun <T> obj(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = com.apollographql.apollo3.api.ObjectAdapter(adapter, buffered)
