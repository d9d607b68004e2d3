/*
 * Custom error card that inflates its own layout, checks that each required child view exists, and
 * wraps the found views in a CardErrorViewBinding. Its two buttons forward debounced clicks to the
 * FeedbackDialogClickListener: "try again" to the main callback and "contact us" to the secondary
 * callback. Callers set the title and description text through the two setters.
 */
package com.ralbevio.core.feature.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import databinding.CardErrorViewBinding
import views.clickWithDebounce
import widget.FeedbackDialogClickListener

class CardErrorView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet?,
    defStyleResource: Int = 0
) : ConstraintLayout(context, attrSet, defStyleResource) {

    val binding: CardErrorViewBinding

    var listener: FeedbackDialogClickListener? = null

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so `view` is the
        // layout's own root rather than this view, and the binding can be built around it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_error_card, this, false)
        addView(view)
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        val cardErrorBtnContactUs = ViewBindings.findChildViewById<Button>(view, R.id.cardErrorBtnContactUs)
            ?: throw missingView(R.id.cardErrorBtnContactUs)
        val cardErrorBtnTryAgain = ViewBindings.findChildViewById<Button>(view, R.id.cardErrorBtnTryAgain)
            ?: throw missingView(R.id.cardErrorBtnTryAgain)
        val cardErrorDescription =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.cardErrorDescription)
                ?: throw missingView(R.id.cardErrorDescription)
        // The image is looked up only to fail early if it is missing; it is not passed to the
        // binding.
        ViewBindings.findChildViewById<ImageView>(view, R.id.cardErrorImage)
            ?: throw missingView(R.id.cardErrorImage)
        val cardErrorTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.cardErrorTitle)
            ?: throw missingView(R.id.cardErrorTitle)
        // The cast needs the layout's root to be a ConstraintLayout, or construction throws
        // ClassCastException.
        binding = CardErrorViewBinding(
            view as ConstraintLayout,
            cardErrorBtnContactUs,
            cardErrorBtnTryAgain,
            cardErrorDescription,
            cardErrorTitle
        )

        // The listener is read when the click happens, so it can be assigned after construction;
        // while it is null, clicks do nothing.
        binding.cardErrorBtnTryAgain.clickWithDebounce {
            listener?.onMainButtonClickListener()
        }
        binding.cardErrorBtnContactUs.clickWithDebounce {
            listener?.onSecondaryButtonClickListener()
        }
    }

    fun setDescription(description: String) {
        binding.cardErrorDescription.text = description
    }

    fun setTitle(title: String) {
        binding.cardErrorTitle.text = title
    }
}
