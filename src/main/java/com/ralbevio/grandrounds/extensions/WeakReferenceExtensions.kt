/*
 * Property delegate that keeps its value only through a weak reference, so reads give null once
 * the value is garbage-collected.
 */
package com.ralbevio.grandrounds.extensions

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T: Any> weakReference(tIn: T? = null): ReadWriteProperty<Any?, T?> {
  return object : ReadWriteProperty<Any?, T?> {
    var t = WeakReference(tIn)
    override fun getValue(thisRef: Any?, property: KProperty<*>) = t.get()
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
      // Each assignment swaps in a new reference, and assigning null stores an empty one.
      t = WeakReference(value)
    }
  }
}
