// The R8 outlines of Apollo-generated adapters (stubs/il/Outlines.kt, JsonReader.nextString / IllegalStateException) under the invented package `checks`.
@file:Suppress("unused")

package checks

typealias ErrorLogger = il.f0_2
