// Apollo Kotlin 3's JSON stream types (com.apollographql.apollo3.api.json.JsonReader and JsonWriter) under the short names of the recovered app.
package p2

typealias d = com.apollographql.apollo3.api.json.JsonReader
typealias e_2 = com.apollographql.apollo3.api.json.JsonWriter
typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
