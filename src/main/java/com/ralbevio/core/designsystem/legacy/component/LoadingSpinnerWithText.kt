/*
 * Shows a loading spinner with a caption inside a ConstraintLayout. The constructor inflates the
 * spinner layout as one nested child and checks that the text view and progress bar exist, failing
 * early otherwise. It keeps a binding so that setLoadingText can change the caption later.
 */
package com.ralbevio.core.designsystem.legacy.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import bindings.LoadingSpinnerWithTextBinding
import com.solrador.android.patient.R

/**
 * Reusable loading spinner with text component.
 *
 * The loading text is set programmatically via [setLoadingText].
 */
@StabilityInferred(parameters = 0)
class LoadingSpinnerWithText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LoadingSpinnerWithTextBinding

    init {
        // The layout is inflated with attachToRoot false and then added with addView, so its root
        // becomes a single child of this view rather than being merged into it.
        val root = LayoutInflater.from(context).inflate(R.layout.loading_spinner_with_text, this, false)
        addView(root)
        // Both views are required by the layout; a missing one fails with its resource name.
        val loadingText = ViewBindings.findChildViewById<TextView>(root, R.id.loadingText)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.loadingText)
            )
        // The progress bar is only checked for existence; it is not kept in the binding, so
        // nothing here changes it.
        ViewBindings.findChildViewById<ProgressBar>(root, R.id.progressBar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.progressBar)
            )
        // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException during construction.
        binding = LoadingSpinnerWithTextBinding(root as ConstraintLayout, loadingText)
    }

    /**
     * Replaces the caption text each time it is called; nothing else in this class sets it.
     */
    fun setLoadingText(loadingText: String) {
        binding.loadingText.text = loadingText
    }
}
