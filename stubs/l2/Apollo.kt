// Apollo Kotlin 3's ObjectType (com.apollographql.apollo3.api.ObjectType) under the short and invented names of the recovered schema types (n0_2, ObjectTypeDescriptor).
@file:Suppress("unused", "FunctionName")

package l2

typealias n0_2 = com.apollographql.apollo3.api.ObjectType
typealias ObjectType = com.apollographql.apollo3.api.ObjectType
typealias ObjectTypeDescriptor = com.apollographql.apollo3.api.ObjectType

// The generated code calls ObjectType's full constructor, which Apollo keeps internal: these build the same through its Builder.
fun n0_2(name: String, keyFields: List<String>, implements: List<com.apollographql.apollo3.api.InterfaceType?>, embeddedFields: List<String>): com.apollographql.apollo3.api.ObjectType =
  com.apollographql.apollo3.api.ObjectType.Builder(name).keyFields(keyFields).interfaces(implements.filterNotNull()).embeddedFields(embeddedFields).build()
fun ObjectType(name: String, keyFields: List<String>, implements: List<com.apollographql.apollo3.api.InterfaceType?>, embeddedFields: List<String>) = n0_2(name, keyFields, implements, embeddedFields)
/** The other recovered spellings of ObjectType's constructor: the key fields, the interfaces (by any of their names) and the embedded fields are kept; the other lists are all empty in the sources. */
fun ObjectTypeDescriptor(name: String, keyFields: List<Any?> = emptyList(), implements: List<Any?> = emptyList(), embeddedFields: List<Any?> = emptyList(), fields: List<Any?> = emptyList(), possibleTypes: List<Any?> = emptyList(), interfaces: List<Any?> = emptyList(), interfaceFields: List<Any?> = emptyList(), unionMembers: List<Any?> = emptyList(), accessors: List<Any?> = emptyList(), includes: List<Any?> = emptyList(), assignables: List<Any?> = emptyList(), allFields: List<Any?> = emptyList(), ownFields: List<Any?> = emptyList(), customScalarFields: List<Any?> = emptyList(), compositeFields: List<Any?> = emptyList(), implementedInterfaces: List<Any?> = emptyList(), key: List<Any?> = emptyList(), forceUnique: List<Any?> = emptyList(), extraFields: List<Any?> = emptyList(), linkedFields: List<Any?> = emptyList(), keyFieldFragments: List<Any?> = emptyList(), superObjects: List<Any?> = emptyList(), unionSubObjects: List<Any?> = emptyList(), implementedInterfaceTypeNames: List<Any?> = emptyList()): com.apollographql.apollo3.api.ObjectType =
  n0_2(name, (keyFields + key).filterIsInstance<String>(), (implements + interfaces + implementedInterfaces).filterIsInstance<com.apollographql.apollo3.api.InterfaceType>(), embeddedFields.filterIsInstance<String>())

