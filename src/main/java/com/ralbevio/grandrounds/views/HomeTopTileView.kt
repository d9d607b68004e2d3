/*
 * Renders one `HomeFragment.ServicesUIDataToShow` as a card. `setupView` sets the illustration and
 * title, shows the subtitle only when it has text, and applies a fixed background color. It adds
 * an accessibility action when a description is present and routes card clicks to the data's
 * `btnListener`. Each call overwrites the card's content and click listener with the new data.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.solrador.android.patient.R
import com.google.android.material.card.MaterialCardView
import com.ralbevio.grandrounds.databinding.ViewHomeTopTileBinding
import com.ralbevio.grandrounds.extensions.setImageResource
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeFragment
import strings.hasText
import viewhelpers.setAccessibilityAction
import views.setClickListener

@StabilityInferred(parameters = 0)
class HomeTopTileView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleResource: Int = com.google.android.material.R.attr.materialCardViewStyle
) : MaterialCardView(context, attrSet, defStyleResource) {

    private val binding = ViewHomeTopTileBinding.inflate(
        LayoutInflater.from(context), this@HomeTopTileView,
        true
    )

    fun setupView(uiDataToShow: HomeFragment.ServicesUIDataToShow) {

        binding.illustration.setImageResource(uiDataToShow.imageResource)
        binding.tvTitle.setText(uiDataToShow.title)

        binding.tvSubTitle.apply {
            // `GONE` rather than invisible, so an empty subtitle takes no space; the text is still
            // assigned either way.
            visibility = (if (hasText(uiDataToShow.subTitle)) View.VISIBLE else View.GONE)
            text = uiDataToShow.subTitle
        }

        setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.serviceCardBackground
            )
        )

        // The action is added only when a description is present; with no description nothing is
        // set here.
        if (hasText(uiDataToShow.accessibilityActionDesc)) {
            setAccessibilityAction(
                name = uiDataToShow.accessibilityActionDesc
            )
        }

        // Each `setupView` call replaces the listener, so a click always runs the `btnListener` of
        // the most recent data.
        setClickListener {
            uiDataToShow.btnListener.invoke()
        }

    }
}
