// Apollo Kotlin 3 runtime (com.apollographql.apollo3.api) under the invented package `schema` of the recovered sources: each name hands on to the real class (see stubs/l2/Apollo.kt).
@file:Suppress("unused")

package schema

typealias AbsentOptional = l2.AbsentOptional
typealias EnumType = l2.EnumType
typealias EnumTypeDescriptor = l2.EnumTypeDescriptor
typealias GraphQLUnionType = l2.GraphQLUnionType
typealias ObjectTypeDescriptor = l2.ObjectTypeDescriptor
fun ObjectTypeDescriptor(name: String, keyFields: List<Any?> = emptyList(), implements: List<Any?> = emptyList(), embeddedFields: List<Any?> = emptyList(), fields: List<Any?> = emptyList(), possibleTypes: List<Any?> = emptyList(), interfaces: List<Any?> = emptyList(), interfaceFields: List<Any?> = emptyList(), unionMembers: List<Any?> = emptyList(), accessors: List<Any?> = emptyList(), includes: List<Any?> = emptyList(), assignables: List<Any?> = emptyList(), allFields: List<Any?> = emptyList(), ownFields: List<Any?> = emptyList(), customScalarFields: List<Any?> = emptyList(), compositeFields: List<Any?> = emptyList(), implementedInterfaces: List<Any?> = emptyList(), key: List<Any?> = emptyList(), forceUnique: List<Any?> = emptyList(), extraFields: List<Any?> = emptyList(), linkedFields: List<Any?> = emptyList(), keyFieldFragments: List<Any?> = emptyList(), superObjects: List<Any?> = emptyList(), unionSubObjects: List<Any?> = emptyList(), implementedInterfaceTypeNames: List<Any?> = emptyList()) = l2.ObjectTypeDescriptor(name, keyFields = keyFields, implements = implements, embeddedFields = embeddedFields, fields = fields, possibleTypes = possibleTypes, interfaces = interfaces, interfaceFields = interfaceFields, unionMembers = unionMembers, accessors = accessors, includes = includes, assignables = assignables, allFields = allFields, ownFields = ownFields, customScalarFields = customScalarFields, compositeFields = compositeFields, implementedInterfaces = implementedInterfaces, key = key, forceUnique = forceUnique, extraFields = extraFields, linkedFields = linkedFields, keyFieldFragments = keyFieldFragments, superObjects = superObjects, unionSubObjects = unionSubObjects, implementedInterfaceTypeNames = implementedInterfaceTypeNames)
typealias OptionalInput<V> = l2.OptionalInput<V>
fun EnumType(name: String, enumValues: List<String?>) = l2.EnumType(name, enumValues)
fun EnumTypeDescriptor(name: String, values: List<String?>) = l2.EnumTypeDescriptor(name, values)
