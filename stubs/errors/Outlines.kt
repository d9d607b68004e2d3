// The R8 outlines of Apollo-generated adapters (stubs/il/Outlines.kt, JsonReader.nextString / IllegalStateException) under the invented package `errors`.
@file:Suppress("unused")

package errors

typealias ErrorLogger = il.f0_2
