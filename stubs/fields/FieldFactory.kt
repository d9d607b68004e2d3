// Apollo Kotlin 3 field types (CompiledType, notNull()) under the name this package gives them; see compiled/Selections.kt.
package fields

typealias FieldFactory = compiled.FieldFactory
