/*
 * Binds a feedback item by giving the `FeedbackView` a lambda that returns the item's survey
 * parameters, plus the item's analytics helper. The lambda means the view reads the parameters
 * when it asks for them, not at bind time. `itemView` must be a `FeedbackView`, or the cast
 * throws.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import android.view.View
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ResultsListAdapter.Item
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ResultsListAdapter.MultipleViewHolder
import com.ralbevio.grandrounds.views.FeedbackView

class FeedbackViewHolder(itemView: View) : MultipleViewHolder(itemView) {
    override fun bind(item: Item, itemPosition: Int) {
        if (item is Item.Feedback) {
            bind(item)
        }
    }

    private fun bind(item: Item.Feedback) {
        with(itemView as FeedbackView) {
            paramsProvider = { item.surveyParams }
            analyticsHelper = item.helper
        }
    }
}
