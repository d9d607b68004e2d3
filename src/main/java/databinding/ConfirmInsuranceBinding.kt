/*
 * Groups the insurance confirmation form's views: the header, the provider, plan type, member id
 * and group number fields, the subscriber name, the date of birth, and the phone input with its
 * country code and error text, plus the next button. Nothing here inflates or looks up views, so
 * the caller passes each one in.
 */
package databinding

import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.Dropdown
import com.ralbevio.core.designsystem.component.TextField
import com.ralbevio.core.designsystem.views.DateInput
import com.ralbevio.core.feature.presentation.InternationalPhoneEditText

/** The views of fragment_confirm_insurance. */
class ConfirmInsuranceBinding(
    private val rootView: ScrollView,
    val btnNext: Button,
    val dateOfBirthInput: DateInput,
    val dateOfBirthLabel: TextView,
    val groupNumberTextField: TextField,
    val memberIdTextField: TextField,
    val pageHeader: TextView,
    val phoneCountryCode: AppCompatTextView,
    val phoneEditText: InternationalPhoneEditText,
    val phoneErrorText: AppCompatTextView,
    val phoneNumberLabel: TextView,
    val planTypeDropdown: Dropdown,
    val providerNameTextField: TextField,
    val subscriberNameTextField: TextField,
) : ViewBinding {
    /**
     * Returns the ScrollView type, so callers can scroll it without a cast.
     */
    override fun getRoot(): ScrollView = rootView
}
