/*
 * Builds one tappable row per recommendation, stacked vertically in list order; setupView rebuilds
 * all rows each time it runs.
 */
package com.ralbevio.grandrounds.views.recommendations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ralbevio.grandrounds.databinding.ItemRecommendationOptionBinding
import com.ralbevio.grandrounds.homePage.domain.model.HomepageRecommendations
import views.setClickListener

/** The home screen's personalized recommendations, one row each; a tap hands the row's recommendation on. */
class YourRecommendationsView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
) : LinearLayout(context, attrSet) {

    init {
        orientation = VERTICAL
    }

    fun setupView(recommendations: List<HomepageRecommendations>, onClick: (HomepageRecommendations) -> Unit) {
        // Clearing first keeps a second setupView from adding rows after the old ones; an empty
        // list leaves no rows.
        removeAllViews()
        recommendations.forEach { recommendation ->
            val row = ItemRecommendationOptionBinding.inflate(LayoutInflater.from(context), this, true)
            row.tvTitle.text = recommendation.title
            row.tvDescription.text = recommendation.body
            // The row's root takes the tap, so anywhere on the row counts; only the recommendation
            // is passed on, not its position.
            row.root.setClickListener { onClick(recommendation) }
        }
    }
}
