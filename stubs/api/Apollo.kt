// Apollo Kotlin 3 runtime (com.apollographql.apollo3.api) under the invented package `api` of the recovered sources: each name hands on to the real class (see stubs/l2/Apollo.kt).
@file:Suppress("unused")

package api

typealias AbsentOptional = l2.AbsentOptional
typealias Adapter<T> = l2.Adapter<T>
typealias Adapters = l2.Adapters
typealias AnimatedClickListener = l2.c_2
typealias CustomScalarAdapters = l2.CustomScalarAdapters
typealias CustomScalarType = l2.CustomScalarType
typealias EnumType = l2.EnumType
typealias FragmentClickHandler<T> = com.apollographql.apollo3.api.Adapter<T>
typealias ObjectType = l2.ObjectType
fun ObjectType(name: String, keyFields: List<String>, implements: List<com.apollographql.apollo3.api.InterfaceType?>, embeddedFields: List<String>) = l2.n0_2(name, keyFields, implements, embeddedFields)
typealias ObjectTypeDescriptor = l2.ObjectTypeDescriptor
fun ObjectTypeDescriptor(name: String, keyFields: List<Any?> = emptyList(), implements: List<Any?> = emptyList(), embeddedFields: List<Any?> = emptyList(), fields: List<Any?> = emptyList(), possibleTypes: List<Any?> = emptyList(), interfaces: List<Any?> = emptyList(), interfaceFields: List<Any?> = emptyList(), unionMembers: List<Any?> = emptyList(), accessors: List<Any?> = emptyList(), includes: List<Any?> = emptyList(), assignables: List<Any?> = emptyList(), allFields: List<Any?> = emptyList(), ownFields: List<Any?> = emptyList(), customScalarFields: List<Any?> = emptyList(), compositeFields: List<Any?> = emptyList(), implementedInterfaces: List<Any?> = emptyList(), key: List<Any?> = emptyList(), forceUnique: List<Any?> = emptyList(), extraFields: List<Any?> = emptyList(), linkedFields: List<Any?> = emptyList(), keyFieldFragments: List<Any?> = emptyList(), superObjects: List<Any?> = emptyList(), unionSubObjects: List<Any?> = emptyList(), implementedInterfaceTypeNames: List<Any?> = emptyList()) = l2.ObjectTypeDescriptor(name, keyFields = keyFields, implements = implements, embeddedFields = embeddedFields, fields = fields, possibleTypes = possibleTypes, interfaces = interfaces, interfaceFields = interfaceFields, unionMembers = unionMembers, accessors = accessors, includes = includes, assignables = assignables, allFields = allFields, ownFields = ownFields, customScalarFields = customScalarFields, compositeFields = compositeFields, implementedInterfaces = implementedInterfaces, key = key, forceUnique = forceUnique, extraFields = extraFields, linkedFields = linkedFields, keyFieldFragments = keyFieldFragments, superObjects = superObjects, unionSubObjects = unionSubObjects, implementedInterfaceTypeNames = implementedInterfaceTypeNames)
typealias Optional<V> = l2.Optional<V>
typealias OptionalInput<V> = l2.OptionalInput<V>
typealias OptionalValue<V> = com.apollographql.apollo3.api.Optional.Present<V>
typealias Present<V> = l2.Present<V>
@JvmField val StringAdapter = l2.StringAdapter
typealias UnionType = l2.UnionType
fun <T> com.apollographql.apollo3.api.Adapter<T>.list() = com.apollographql.apollo3.api.ListAdapter(this)
fun <T : Any> com.apollographql.apollo3.api.Adapter<T>.nullable() = com.apollographql.apollo3.api.NullableAdapter(this)
fun <T> com.apollographql.apollo3.api.Adapter<T>.present() = com.apollographql.apollo3.api.PresentAdapter(this)
fun EnumType(name: String, enumValues: List<String?>) = l2.EnumType(name, enumValues)
@JvmName("presentOf") fun <T> present(adapter: com.apollographql.apollo3.api.Adapter<T>) = com.apollographql.apollo3.api.PresentAdapter(adapter)
@JvmName("nullableOf") fun <T : Any> nullable(adapter: com.apollographql.apollo3.api.Adapter<T>) = com.apollographql.apollo3.api.NullableAdapter(adapter)
@JvmName("listOf") fun <T> list(adapter: com.apollographql.apollo3.api.Adapter<T>) = com.apollographql.apollo3.api.ListAdapter(adapter)
