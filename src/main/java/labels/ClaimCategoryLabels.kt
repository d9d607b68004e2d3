/*
 * Maps each claim category to a string resource and resolves it through the given Resources, so
 * the name follows the device's locale.
 */
package labels

import android.content.res.Resources
import claims.ClaimCategory
import com.solrador.android.patient.R

/** The category's name as the member reads it. */
fun ClaimCategory.displayName(resources: Resources): String = resources.getString(
    when (this) {
        // The `when` is an expression with no else, so adding a ClaimCategory value breaks
        // compilation here until that value gets its own string.
        ClaimCategory.Medical -> R.string.claim_category_medical
        ClaimCategory.Pharmacy -> R.string.claim_category_pharmacy
        ClaimCategory.Dental -> R.string.claim_category_dental
        ClaimCategory.Vision -> R.string.claim_category_vision
        // Unknown is shown with the "other" category string.
        ClaimCategory.Unknown -> R.string.claim_category_other
    },
)
