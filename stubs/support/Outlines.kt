// The R8 outlines of Apollo-generated adapters (stubs/il/Outlines.kt, JsonReader.nextString / IllegalStateException) under the invented package `support`.
@file:Suppress("unused")

package support

typealias ErrorLogger = il.f0_2
