/*
 * Supplies a generic row adapter for bottom sheet selectors: getView reuses a recycled row or
 * inflates itemViewId, then hands the row and its item to onBindView, which subclasses override to
 * fill it in.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes

open class BottomSheetSelectorAdapter<T>(
    context: Context,
    selections: List<T>,
    @LayoutRes private val itemViewId: Int,
) : ArrayAdapter<T>(context, 0, selections) {

    @Suppress("UNCHECKED_CAST")
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val itemView = view ?: LayoutInflater.from(context)
            .inflate(itemViewId, parent, false)
        onBindView(itemView!!, getItem(position) as T)
        return itemView
    }

    open fun onBindView(view: View, positionItem: T) = Unit
}
