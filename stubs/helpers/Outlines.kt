// The R8 outlines of Apollo-generated adapters (stubs/il/Outlines.kt, JsonReader.nextString / IllegalStateException) under the invented package `helpers`.
@file:Suppress("unused")

package helpers

typealias ErrorLogger = il.f0_2
