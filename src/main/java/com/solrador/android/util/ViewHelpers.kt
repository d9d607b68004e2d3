package com.solrador.android.util

import android.app.Activity
import android.view.View
import kotlin.properties.ReadOnlyProperty

/** `by cached(R.id.x)`: the screen's view with that id, looked up once (the same as bindView). */
fun <V : View> Activity.cached(id: Int): ReadOnlyProperty<Activity, V> = bindView(id)

/** The text, or null when it is null or empty. */
fun String?.nonEmptyOrNull(): String? = if (isNullOrEmpty()) null else this
