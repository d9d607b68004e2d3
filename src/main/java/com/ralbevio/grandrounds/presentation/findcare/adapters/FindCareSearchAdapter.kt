/*
 * Renders a mixed list of search entries (section headings, results, "see all matching" rows and
 * "continue with" rows) in a RecyclerView, picking a layout and holder for each entry class.
 * getItemViewType maps an entry's class to an integer, onCreateViewHolder inflates a layout for
 * that integer, and onBindViewHolder dispatches on the holder class to fill title, icon and
 * subtext and to attach a click handler. The item list is shared state: addItems replaces it in
 * place, and every click handler reads it again to work out a position. Clicks go to the listener
 * with a one-based position that skips section headings.
 */
package com.ralbevio.grandrounds.presentation.findcare.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.extensions.setAsHeading
import com.ralbevio.grandrounds.extensions.setTextColorResource
import com.ralbevio.grandrounds.presentation.findcare.SearchItemSelected
import ui.ViewUtils

/**
 * The items list is kept by reference and cleared and refilled by addItems, so the list the caller
 * passed in is changed along with the adapter.
 */
internal class FindCareSearchAdapter(
    private val items: MutableList<SearchItem>,
    val listener: SearchItemSelected
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces every entry and redraws all rows with notifyDataSetChanged; an empty list leaves
     * the adapter showing no rows.
     */
    fun addItems(newItems: List<SearchItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * These integers must match the branches of onCreateViewHolder: result 1, section 2, see-all
     * 3, continue-with 4. A SearchItem of any other class throws here.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is SearchItemSection -> 2
            item is SearchItemResult -> 1
            item is SearchItemSeeAllMatching -> 3
            item is SearchItemContinueWith -> 4
            else -> throw IllegalStateException("There should only be two view types.")
        }
    }

    /**
     * Result, see-all and continue-with rows all inflate item_search with the same accessibility
     * action label and differ only in holder class, which onBindViewHolder uses to pick its
     * branch; sections use item_search_section.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> LayoutInflater.from(parent.context).inflate(R.layout.item_search, parent, false).also {
                ViewUtils.setActionLabel(
                    it,
                    it.context.getString(com.solrador.android.patient.R.string.select)
                )
            }.let {
                ResultViewHolder(it)
            }

            2 -> LayoutInflater.from(parent.context).inflate(R.layout.item_search_section, parent, false).let {
                SectionViewHolder(it)
            }

            3 -> LayoutInflater.from(parent.context).inflate(R.layout.item_search, parent, false).also {
                ViewUtils.setActionLabel(
                    it,
                    it.context.getString(com.solrador.android.patient.R.string.select)
                )
            }.let {
                SearchMatchingViewHolder(it)
            }

            4 -> LayoutInflater.from(parent.context).inflate(R.layout.item_search, parent, false).also {
                ViewUtils.setActionLabel(
                    it,
                    it.context.getString(com.solrador.android.patient.R.string.select)
                )
            }.let {
                ContinueWithViewHolder(it)
            }

            else -> throw IllegalStateException("There are only two view types.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Looked up once before dispatch; the section branch never uses it.
        val subtext = holder.itemView.findViewById<TextView>(R.id.subtext)
        when (holder) {
            is SectionViewHolder -> {
                // The cast holds because getItemViewType picked this holder for a
                // SearchItemSection at the same position.
                val item = items[position] as SearchItemSection
                holder.itemView.findViewById<TextView>(R.id.title).text = item.title
                holder.itemView.setAsHeading()
            }

            is ResultViewHolder -> {
                val item = items[position] as SearchItemResult
                holder.itemView.findViewById<TextView>(R.id.title).text = item.title

                val icon = holder.itemView.findViewById<ImageView>(R.id.icon)
                // Rows are recycled, so each case sets the icon's visibility explicitly; a hidden
                // icon from an earlier medical-term row would otherwise stay hidden on a person
                // row.
                when (item.internalType) {
                    SearchItemResultType.PERSON -> {
                        icon.setImageResource(R.drawable.ic_user_md_outline)
                        icon.visibility = View.VISIBLE
                    }

                    SearchItemResultType.FACILITY -> {
                        icon.setImageResource(R.drawable.ic_hospital)
                        icon.visibility = View.VISIBLE
                    }

                    SearchItemResultType.MEDICAL_TERM, SearchItemResultType.UNKNOWN -> {
                        icon.visibility = View.GONE
                    }
                }

                // Specialty and street address are joined with " | " only when both are present,
                // so "Cardiology" and "12 Main St" give "Cardiology | 12 Main St". One of them
                // alone gives just that text, and neither hides the subtext.
                when (item.internalType) {
                    SearchItemResultType.PERSON, SearchItemResultType.FACILITY -> {
                        var subtitle = ""
                        if (!item.displaySpecialty.isNullOrBlank()) {
                            subtitle += item.displaySpecialty
                        }
                        if (!item.displayStreetAddress.isNullOrBlank()) {
                            if (subtitle.isNotBlank()) subtitle += " | "
                            subtitle += item.displayStreetAddress
                        }

                        if (subtitle.isNotBlank()) {
                            subtext.visibility = View.VISIBLE
                            subtext.text = subtitle
                        } else {
                            subtext.visibility = View.GONE
                        }
                    }

                    else -> {
                        subtext.visibility = View.GONE
                    }
                }

                // The listener is set on every bind so that it captures the item now shown in this
                // recycled view.
                holder.itemView.setOnClickListener {
                    onResultClicked(item, it)
                }
            }

            is SearchMatchingViewHolder -> {
                val item = items[position] as SearchItemSeeAllMatching
                // Any type other than PERSON gets the "places" wording.
                if (item.type == SearchItemResultType.PERSON) {
                    holder.itemView.findViewById<TextView>(R.id.title).text =
                        "See all people matching \"${item.searchTerm}\""
                    holder.itemView.findViewById<TextView>(R.id.title).setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.title).text =
                        "See all places matching \"${item.searchTerm}\""
                    holder.itemView.findViewById<TextView>(R.id.title).setTypeface(Typeface.DEFAULT_BOLD)
                }
                holder.itemView.findViewById<TextView>(R.id.title)
                    .setTextColorResource(com.solrador.android.patient.R.color.primaryAction)

                // This row shares the item_search layout with result rows, so the icon and subtext
                // a result row may have shown are hidden here.
                holder.itemView.findViewById<ImageView>(R.id.icon).visibility = View.GONE
                subtext.visibility = View.GONE

                holder.itemView.setOnClickListener {
                    onSeeAllMatchingClicked(item, it)
                }
            }

            is ContinueWithViewHolder -> {
                val item = items[position] as SearchItemContinueWith
                holder.itemView.findViewById<TextView>(R.id.title).text =
                    "Choose from above or continue with \"${item.searchTerm}\""

                holder.itemView.findViewById<ImageView>(R.id.icon).visibility = View.GONE
                subtext.visibility = View.GONE

                holder.itemView.setOnClickListener {
                    onContinueWithClicked(item, it)
                }
            }
        }
    }

    /**
     * Section headings are dropped, and indexOf finds the item by equality; one is added for a
     * one-based number. For [Section, A, Section, B], tapping B filters to [A, B], finds index 1
     * and reports 2. If two entries are equal, the first one's position is reported, and an item
     * that isn't found reports 0.
     */
    private fun onResultClicked(item: SearchItemResult, view: View) {
        val filtered = items.filter { it !is SearchItemSection }
        val index = filtered.indexOf(item)

        listener.onSearchItemSelected(item, index + 1)
    }

    /**
     * Reports the same one-based, heading-free position as onResultClicked.
     */
    private fun onSeeAllMatchingClicked(item: SearchItemSeeAllMatching, view: View) {
        val filtered = items.filter { it !is SearchItemSection }
        val index = filtered.indexOf(item)

        listener.onSearchItemSelected(item, index + 1)
    }

    /**
     * Same position rule as onResultClicked, so a continue-with row after three results reports 4.
     */
    private fun onContinueWithClicked(item: SearchItemContinueWith, view: View) {
        val filtered = items.filter { it !is SearchItemSection }
        val index = filtered.indexOf(item)

        listener.onSearchItemSelected(item, index + 1)
    }

    /**
     * The holders carry no state of their own; their classes only let onBindViewHolder tell row
     * kinds apart.
     */
    class ResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class SearchMatchingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ContinueWithViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private companion object {

        const val VIEW_TYPE_RESULT = 1
        const val VIEW_TYPE_SECTION = 2
        const val VIEW_TYPE_SEARCH_MATCHING = 3
        const val VIEW_TYPE_CONTINUE_WITH = 4

    }
}
