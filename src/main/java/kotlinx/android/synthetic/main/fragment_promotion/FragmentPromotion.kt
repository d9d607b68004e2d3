// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_promotion.
package kotlinx.android.synthetic.main.fragment_promotion

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView

/**
 * Every accessor here calls requireView(), which throws IllegalStateException outside the
 * fragment's view lifetime, and finds its view anew on each read.
 */
val Fragment.fragmentPromotionRootLayout: View get() = requireView().findViewById(R.id.fragmentPromotionRootLayout)
val Fragment.fragmentPromotionTitle: TextView get() = requireView().findViewById(R.id.fragmentPromotionTitle)
val Fragment.fragmentPromotionDescriptionTextView: TextView get() = requireView().findViewById(R.id.fragmentPromotionDescriptionTextView)
val Fragment.fragmentPromotionExpirationTextView: TextView get() = requireView().findViewById(R.id.fragmentPromotionExpirationTextView)
/**
 * The summary layout is typed LinearLayout rather than View, so callers get LinearLayout's members
 * without a cast.
 */
val Fragment.fragmentPromotionSummaryLayout: LinearLayout get() = requireView().findViewById(R.id.fragmentPromotionSummaryLayout)
val Fragment.fragmentPromotionActiveGroup: View get() = requireView().findViewById(R.id.fragmentPromotionActiveGroup)
val Fragment.fragmentPromotionPrimaryButton: CustomFontButton get() = requireView().findViewById(R.id.fragmentPromotionPrimaryButton)
/**
 * The secondary and tertiary buttons are CustomFontTextView while the primary is CustomFontButton,
 * so code that treats all three alike must use only the members those types share.
 */
val Fragment.fragmentPromotionSecondaryButton: CustomFontTextView get() = requireView().findViewById(R.id.fragmentPromotionSecondaryButton)
val Fragment.fragmentPromotionTertieryButton: CustomFontTextView get() = requireView().findViewById(R.id.fragmentPromotionTertieryButton)
