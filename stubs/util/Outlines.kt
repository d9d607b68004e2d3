// The R8 outlines of Apollo-generated adapters (stubs/il/Outlines.kt, JsonReader.nextString / IllegalStateException) under the invented package `util`.
@file:Suppress("unused")

package util

typealias AdapterChecks = il.f0_2
typealias ErrorLogger = il.f0_2
