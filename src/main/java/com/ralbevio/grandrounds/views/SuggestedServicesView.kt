/*
 * A card that shows a suggested service. setupView fills the based-on caption, the header, the
 * message and the action button from plain strings, and routes button taps to a caller-supplied
 * lambda. The binding is public, so callers can reach the inflated child views directly.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ViewSuggestedServicesItemBinding
import strings.isNotNullOrEmpty
import views.clickWithDebounce

@StabilityInferred(parameters = 0)
class SuggestedServicesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {
    val binding = ViewSuggestedServicesItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupView(
        basedOnText: String,
        header: String,
        message: String,
        buttonText: String,
        btnListener: () -> Unit,
        btnContentDescription: String = ""
    ) {
        // The caption is built from the based_on format resource with basedOnText substituted as
        // its argument.
        binding.viewSuggestedServicesItemBasedOnText.text = resources.getString(
            R.string.based_on,
            basedOnText
        )
        binding.viewSuggestedServicesItemHeaderText.text = header
        binding.viewSuggestedServicesItemMessageText.text = message
        binding.viewSuggestedServicesItemActionButton.text = buttonText
        // With the default empty description, the button keeps whatever content description it
        // already had.
        if (btnContentDescription.isNotNullOrEmpty()) {
            binding.viewSuggestedServicesItemActionButton.contentDescription = btnContentDescription
        }
        // Taps go through the debounce helper before invoking btnListener.
        binding.viewSuggestedServicesItemActionButton.clickWithDebounce { btnListener() }
    }
}
