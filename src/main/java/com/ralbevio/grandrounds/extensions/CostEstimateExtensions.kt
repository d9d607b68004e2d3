package com.ralbevio.grandrounds.extensions

import android.view.View
import java.util.Calendar

/** Whether today is in December (deductibles reset with the new year). */
fun isDecember(): Boolean = Calendar.getInstance().get(Calendar.MONTH) == Calendar.DECEMBER

/** Shows a hidden view, hides a shown one. */
fun View.toggleVisibility() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

/** The part of [list] from [from] to [to], both cut to the list's bounds. */
fun <T> safeSubList(list: List<T>, from: Int, to: Int): List<T> =
    list.subList(from.coerceIn(0, list.size), to.coerceIn(from.coerceIn(0, list.size), list.size))
