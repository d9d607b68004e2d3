// Apollo Kotlin 3 runtime (com.apollographql.apollo3.api) under the invented package `apollo` of the recovered sources: each name hands on to the real class (see stubs/l2/Apollo.kt).
@file:Suppress("unused")

package apollo

typealias Adapter<T> = l2.Adapter<T>
@JvmField val AnyAdapter = l2.AnyAdapter
@JvmField val BooleanAdapter = l2.BooleanAdapter
typealias CustomScalarAdapters = l2.CustomScalarAdapters
@JvmField val DoubleAdapter = l2.DoubleAdapter
@JvmField val IntAdapter = l2.IntAdapter
@JvmField val NullableAnyAdapter = l2.NullableAnyAdapter
@JvmField val NullableBooleanAdapter = l2.NullableBooleanAdapter
@JvmField val NullableDoubleAdapter = l2.NullableDoubleAdapter
@JvmField val NullableIntAdapter = l2.NullableIntAdapter
@JvmField val NullableStringAdapter = l2.NullableStringAdapter
typealias Optional<V> = l2.Optional<V>
typealias Present<V> = l2.Present<V>
@JvmField val StringAdapter = l2.StringAdapter
fun <T> com.apollographql.apollo3.api.Adapter<T>.list() = com.apollographql.apollo3.api.ListAdapter(this)
fun <T : Any> com.apollographql.apollo3.api.Adapter<T>.nullable() = com.apollographql.apollo3.api.NullableAdapter(this)
fun <T> com.apollographql.apollo3.api.Adapter<T>.obj(buffered: Boolean = false) = com.apollographql.apollo3.api.ObjectAdapter(this, buffered)
fun <T> com.apollographql.apollo3.api.Adapter<T>.present() = com.apollographql.apollo3.api.PresentAdapter(this)
@JvmName("presentOf") fun <T> present(adapter: com.apollographql.apollo3.api.Adapter<T>) = com.apollographql.apollo3.api.PresentAdapter(adapter)
@JvmName("nullableOf") fun <T : Any> nullable(adapter: com.apollographql.apollo3.api.Adapter<T>) = com.apollographql.apollo3.api.NullableAdapter(adapter)
@JvmName("listOf") fun <T> list(adapter: com.apollographql.apollo3.api.Adapter<T>) = com.apollographql.apollo3.api.ListAdapter(adapter)
@JvmName("objOf") fun <T> obj(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) = com.apollographql.apollo3.api.ObjectAdapter(adapter, buffered)
