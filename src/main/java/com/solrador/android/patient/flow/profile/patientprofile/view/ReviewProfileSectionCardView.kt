/*
 * Shows one profile section as a rounded card that holds a RecyclerView of profile items. Setup
 * runs in the constructor: it inflates the card layout, styles the card and attaches a lazily
 * built ProfileItemsAdapter. After that, setItems passes its data and callbacks straight to that
 * adapter. Item clicks come back from the adapter and go to the adapter's own openDialog.
 */
package com.solrador.android.patient.flow.profile.patientprofile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.patientprofile.ProfileFeature
import core.app.android.common.ui.getDodDividerItemDecoration

class ReviewProfileSectionCardView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {

    private val adapter: ProfileItemsAdapter by lazy {
        val dividerDrawable = resources.getDrawable(R.drawable.selector_card_divider, null)
        val linePadding = resources.getDimensionPixelSize(R.dimen.card_divider_line_padding)

        // The click lambda reads adapter again. This works because the lambda only runs on a
        // click, after the lazy value has already been created during setupViews.
        ProfileItemsAdapter(context, dividerDrawable, linePadding) { index, clickedItem, date, careType ->
            adapter.openDialog(index, clickedItem, date, careType)
        }
    }


    init {
        setupViews()
    }

    private fun setupViews() {
        View.inflate(context, R.layout.layout_review_profile_card, this)

        useCompatPadding = true
        radius = resources.getDimensionPixelSize(R.dimen.intake_card_radius).toFloat()

        val margin = resources.getDimensionPixelSize(R.dimen.margin_normal)

        val recyclerView = findViewById<RecyclerView>(R.id.profileItemsRecyclerView)
        // The divider helper gets true for both flags only when the normal margin dimension is
        // positive. A zero margin turns both flags off.
        recyclerView.addItemDecoration(getDodDividerItemDecoration(context, margin > 0, margin > 0))
        recyclerView.adapter = adapter
    }

    fun setItems(
        list: List<Any?>,
        profileSection: Int,
        careType: CareType,
        addClickAction: (String) -> Unit,
        removeProfileItemAction: (ProfileFeature) -> Unit
    ) {

        // All five arguments are passed through unchanged. The card keeps no copy of the list, the
        // section or the callbacks.
        adapter.setItems(list, profileSection, careType, addClickAction, removeProfileItemAction)
    }


}
