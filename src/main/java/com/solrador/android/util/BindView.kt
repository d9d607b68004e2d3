/*
 * Property delegates for the views of an activity, dialog, fragment, view holder or view. Each
 * bindView hands Lazy a lookup by id on its owner, and Lazy runs it on the first read, then
 * returns the kept view without looking again. The first read must wait until the owner's views
 * exist, such as after setContentView or once a fragment has its view.
 */
package com.solrador.android.util

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val title: TextView by bindView(R.id.title)`: the view with that id, looked up on first use and
 * kept. A missing view throws, naming the property.
 */
fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = Lazy { t: View, _ -> t.findViewById(id) }

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = Lazy { t: Activity, _ -> t.findViewById(id) }

fun <V : View> Dialog.bindView(id: Int): ReadOnlyProperty<Dialog, V> = Lazy { t: Dialog, _ -> t.findViewById(id) }

/**
 * The dialog is searched first, and the fragment's own view only when the dialog has no view with
 * that id.
 */
fun <V : View> DialogFragment.bindView(id: Int): ReadOnlyProperty<DialogFragment, V> =
    Lazy { t: DialogFragment, _ -> t.dialog?.findViewById(id) ?: t.view?.findViewById(id) }

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = Lazy { t: Fragment, _ -> t.view?.findViewById(id) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    Lazy { t: RecyclerView.ViewHolder, _ -> t.itemView.findViewById(id) }

private class Lazy<T, V>(private val find: (T, KProperty<*>) -> V?) : ReadOnlyProperty<T, V> {
    private var value: V? = null

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        value?.let { return it }
        // Nothing is kept when the lookup fails, so a later read tries again.
        val found = find(thisRef, property) ?: throw IllegalStateException("View for '${property.name}' not found.")
        value = found
        return found
    }
}
