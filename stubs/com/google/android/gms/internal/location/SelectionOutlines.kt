// Apollo Kotlin 3 compiled-selection builders (CompiledArgument / CompiledField, notNull()) under the made-up names that the recovered app files under this package; see compiled/Selections.kt.
package com.google.android.gms.internal.location

typealias a_2 = compiled.SelectionOutlines
