/*
 * Lists benefits as cards built in code rather than from a layout file. Each card is a vertical
 * LinearLayout holding a title and a description TextView. The view holder keeps both TextViews,
 * so binding only sets their text. The list is given at construction, and the adapter exposes no
 * way to replace it.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.benefits

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import workflow.Benefit

/** The benefits of the member's coverage as cards: each its title and description. */
class BenefitsCardAdapter(private val benefits: List<Benefit>) : RecyclerView.Adapter<BenefitsCardAdapter.BenefitCardViewHolder>() {
    class BenefitCardViewHolder(val card: LinearLayout, val title: TextView, val description: TextView) : RecyclerView.ViewHolder(card)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitCardViewHolder {
        val context = parent.context
        val title = TextView(context)
        val description = TextView(context)
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A direct child of a RecyclerView needs RecyclerView.LayoutParams. WRAP_CONTENT in
            // both directions sizes each card to its texts.
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            addView(title)
            addView(description)
        }
        return BenefitCardViewHolder(card, title, description)
    }

    override fun onBindViewHolder(holder: BenefitCardViewHolder, position: Int) {
        val benefit = benefits[position]
        holder.title.text = benefit.title
        // A null description becomes an empty string, so a recycled card never keeps the previous
        // benefit's description.
        holder.description.text = benefit.description.orEmpty()
    }

    override fun getItemCount() = benefits.size
}
