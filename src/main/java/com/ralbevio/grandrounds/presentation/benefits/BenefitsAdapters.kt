/*
 * Supplies the benefits screen's list parts, each building its rows in code rather than inflating
 * layouts. The sectioned adapter holds the whole item list, tells title rows from benefit rows by
 * a view type, and reports benefit taps to its listener. The header adapter always adds one fixed
 * heading row. The radio adapter makes one button per filter label and maps a button id back to
 * its label by position.
 */
package com.ralbevio.grandrounds.presentation.benefits

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R

/** The benefits by directory: a title row for each directory, then a row for each benefit, which a tap hands to [listener]. */
class BenefitsSectionedRecyclerAdapter(private val listener: BenefitsClickedListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so no rows show until updateList is first called; each call replaces the list
     * as a whole.
     */
    private var items: List<BenefitsVM.BenefitsItem> = emptyList()

    fun updateList(list: List<BenefitsVM.BenefitsItem>) {
        items = list
        // Rebinds every row, since no difference between the old and new list is worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Type 0 is a section title and 1 a benefit; onCreateViewHolder builds the row's shape from
     * this number.
     */
    override fun getItemViewType(position: Int) = if (items[position] is BenefitsVM.BenefitsItem.SectionTitle) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Every row's first child holds its main text, bold only for a title; a benefit row
            // gets a second TextView that onBindViewHolder fills with the tagline as child 1.
            addView(TextView(context).apply { if (viewType == 0) setTypeface(typeface, Typeface.BOLD) })
            if (viewType == 1) addView(TextView(context))
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        when (val item = items[position]) {
            is BenefitsVM.BenefitsItem.SectionTitle -> (row.getChildAt(0) as TextView).text = item.title
            is BenefitsVM.BenefitsItem.Benefit -> {
                (row.getChildAt(0) as TextView).text = item.item.name
                (row.getChildAt(1) as TextView).text = item.item.tagline
                // The listener is set on each bind, so a recycled row reports the benefit bound to
                // it now.
                row.setOnClickListener { listener.benefitsClicked(item.item) }
            }
        }
    }
}

/** The list's heading row. */
class BenefitsHeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Always exactly one row with text fixed when it is created, so binding has nothing to update.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setText(R.string.benefits_screen_title) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}

/** A radio button for each filter, the first checked; [getLabelById] gives the filter of a button. */
class FiltersRadioGroupAdapter(private val filters: List<String>, context: Context) {
    val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    val radioButtons: List<RadioButton> = filters.mapIndexed { index, filter ->
        RadioButton(context).apply {
            // Generated ids keep the buttons apart in a RadioGroup and let getLabelById match a
            // checked id back to its index.
            id = View.generateViewId()
            text = filter
            isChecked = index == 0
        }
    }

    /**
     * Takes the index of the button with this id and returns the filter at that index; an id that
     * no button has gives index -1, and the list access throws IndexOutOfBoundsException.
     */
    fun getLabelById(id: Int): String = filters[radioButtons.indexOfFirst { it.id == id }]
}
