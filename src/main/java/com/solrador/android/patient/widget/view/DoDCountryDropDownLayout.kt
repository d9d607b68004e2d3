/*
 * Country drop-down filled from the R.array.country resource; its first entry is shown at start.
 * initAttrs runs the base setup, builds the adapter and sets a listener whose formatSelection
 * returns the chosen entry's text. setupZipCodeLayoutWithCountryToggle swaps in a listener that
 * also switches a zip code layout between US and Canadian formats.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.solrador.android.patient.R

class DoDCountryDropDownLayout(context: Context, attributeSet: AttributeSet) :
    DoDDropDownLayout(context, attributeSet) {

    /**
     * lateinit: set in initAttrs. Reading it before that throws
     * UninitializedPropertyAccessException, and both listeners read it when a selection is
     * formatted.
     */
    lateinit var adapter: ArrayAdapter<CharSequence>

    override fun initAttrs(attrs: AttributeSet?) {
        super.initAttrs(attrs)

        adapter = ArrayAdapter.createFromResource(
            context,
            R.array.country,
            R.layout.custom_spinner_dropdown_item
        )

        dropdownText.setAdapter(adapter)
        val defaultPosition = 0
        val countryName = adapter.getItem(defaultPosition).toString()
        // Passing false skips filtering, so setting the default text does not narrow the drop-down
        // list to that one entry.
        dropdownText.setText(countryName, false)

        listener = object : DoDDropDownLayout.ItemSelectListener {
            override fun formatSelection(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ): String {
                return adapter.getItem(position).toString()
            }
        }
    }

    fun setupZipCodeLayoutWithCountryToggle(zipCodeLayout: DoDZipCodeLayout) {
        // Replaces the listener set in initAttrs. Position 0 selects US zip codes and 1 selects
        // Canadian postal codes; any other position leaves the zip layout unchanged. These indices
        // must follow the order of the country array.
        listener = object : DoDDropDownLayout.ItemSelectListener {
            override fun formatSelection(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ): String {
                when (position) {
                    0 -> zipCodeLayout.useUsZipCode()
                    1 -> zipCodeLayout.useCanadianPostalCode()
                }
                return adapter.getItem(position).toString()
            }
        }
    }
}
