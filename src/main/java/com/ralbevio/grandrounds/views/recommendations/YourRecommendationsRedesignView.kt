/*
 * Builds one redesigned row per recommendation, in list order, under a vertical layout; each
 * setupView call rebuilds every row from the list it is given.
 */
package com.ralbevio.grandrounds.views.recommendations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ralbevio.grandrounds.databinding.ItemRecommendationOptionRedesignBinding
import com.ralbevio.grandrounds.homePage.domain.model.HomepageRecommendations
import views.setClickListener

/** The redesigned home's recommendations; a tap on a row's button hands its 1-based position and recommendation on. */
class YourRecommendationsRedesignView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
) : LinearLayout(context, attrSet) {

    init {
        orientation = VERTICAL
    }

    fun setupView(recommendations: List<HomepageRecommendations>, onClick: (Int, HomepageRecommendations) -> Unit) {
        // Old rows go first, so calling setupView again replaces them instead of stacking new ones
        // below.
        removeAllViews()
        recommendations.forEachIndexed { index, recommendation ->
            val row = ItemRecommendationOptionRedesignBinding.inflate(LayoutInflater.from(context), this, true)
            row.tvTitle.text = recommendation.title
            row.tvDescription.text = recommendation.body
            row.btnGetStarted.text = recommendation.buttonText
            // Positions are 1-based: the third row reports 3. An empty list leaves the view with
            // no rows.
            row.btnGetStarted.setClickListener { onClick(index + 1, recommendation) }
        }
    }
}
