/*
 * Inflates an error card layout into this ConstraintLayout, binds its action button, title and
 * description views by id, and exposes setters for the two texts plus a click callback for the
 * button. Binding happens once in init, so a layout missing any required view fails at
 * construction with a NullPointerException naming the missing resource, not later inside a setter.
 */
package com.ralbevio.core.feature.presentation.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import databinding.ViewCardErrorBinding
import views.setSafeClickListener

@StabilityInferred(parameters = 0)
class ErrorCardView @JvmOverloads constructor(
  context: Context,
  attrSet: AttributeSet? = null,
  defStyleResource: Int = 0
) : ConstraintLayout(context, attrSet, defStyleResource) {
  private val binding: ViewCardErrorBinding

  init {
    // Inflating with attachToRoot false and then calling addView makes the inflated root the
    // single child of this view, and gives the lookups below that root to search.
    val view = LayoutInflater.from(context).inflate(R.layout.view_card_error, this, false)
    addView(view)
    binding = run {
      // The id checked last is the one reported when a required view is missing
      var missingId = R.id.btnAction
      val btnAction = ViewBindings.findChildViewById<Button>(view, R.id.btnAction)
      if (btnAction != null) {
        missingId = R.id.ivError
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivError) != null) {
          missingId = R.id.txtDescription
          val txtDescription = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtDescription)
          if (txtDescription != null) {
            missingId = R.id.txtTitle
            val txtTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtTitle)
            if (txtTitle != null) {
              // The image view is only checked for presence; the binding keeps the root, the
              // button and both text views.
              return@run ViewCardErrorBinding(view as ConstraintLayout, btnAction, txtDescription, txtTitle)
            }
          }
        }
      }
      // For example, if the button and image are found but txtDescription is null, missingId is
      // still txtDescription, so the message names that resource.
      val resourceName = view.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: $resourceName")
    }
  }

  fun setDescription(newDescription: String) {
    binding.txtDescription.text = newDescription
  }

  fun setTitle(newTitle: String) {
    binding.txtTitle.text = newTitle
  }

  fun setActionClickListener(callback: () -> Unit) {
    binding.btnAction.setSafeClickListener {
      callback()
    }
  }
}
