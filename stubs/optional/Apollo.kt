// Apollo Kotlin 3 runtime (com.apollographql.apollo3.api) under the invented package `optional` of the recovered sources: each name hands on to the real class (see stubs/l2/Apollo.kt).
@file:Suppress("unused")

package optional

typealias AbsentOptional = l2.AbsentOptional
typealias OptionalInput<V> = l2.OptionalInput<V>
typealias PresentOptional<V> = l2.Present<V>
