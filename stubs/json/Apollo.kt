// Apollo Kotlin 3 runtime (com.apollographql.apollo3.api) under the invented package `json` of the recovered sources: each name hands on to the real class (see stubs/l2/Apollo.kt).
@file:Suppress("unused")

package json

typealias CoroutineContextType = com.apollographql.apollo3.api.json.JsonWriter
typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
typealias NoButtonClickListener = com.apollographql.apollo3.api.json.JsonReader
