/*
 * Renders a row of filter pills for patient, location and insurance, and forwards taps on each
 * pill to caller-supplied listeners. setUp seeds every pill from a PillBoxSetUpData and derives
 * width budgets from the screen size. The select methods update one pill at a time. The patient
 * and location pills keep their current text in their view tags, so that updating either pill can
 * re-apply the other's value. setUp applies the dependent before the saved location, so the
 * patient tag is already filled when the location step reads it back.
 */
package com.ralbevio.grandrounds.views.findcare

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrador.android.patient.R as PatientR
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.PillBoxesBinding
import com.ralbevio.grandrounds.extensions.screenWidth
import com.ralbevio.grandrounds.presentation.findcare.DependentItem
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import viewutils.setAccessibilityText
import views.setDebouncedClickListener

class FilterPillBoxesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the pill views become children of this layout as soon
     * as it is constructed.
     */
    private val binding: PillBoxesBinding = PillBoxesBinding.inflate(LayoutInflater.from(context), this, true)
    private var isInsurancePlanListEmpty = false
    private var maxAvailableWidthForPatientAndLocationText = 0 //This is max width that could store patient name and location text
    private var maxPatientLocationWrapperWidth = 0 //This is the combined width for PatientPillBox spacing with name + LocationPillBox spacing with name
    private var patientLocationMarginAndPaddingWidth =
        0 //This contains margin and padding for both patientPillBox and locationPillBox

    /**
     * Builds pill text as a space, a tab, then the plan name, with the icon drawn over the first
     * character.
     */
    private fun getInsuranceCopy(planName: String): SpannableString {
        // The leading space is replaced by the insurance icon
        val spannableString = SpannableString(" \t$planName")
        // The span covers only index 0 to 1, the space, so the tab and plan name keep their normal
        // text rendering.
        spannableString.setSpan(
            ImageSpan(context, R.drawable.insurance_icon_find_care, ImageSpan.ALIGN_CENTER), 0, 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    private fun setLocationsIcons(isCurrentLocation: Boolean) {
        val iconResId = if (isCurrentLocation) R.drawable.ic_current_location else R.drawable.ic_location
        binding.locationPillbox.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
    }

    /**
     * Each text is also stored as the view's tag. A later call for the other pill can then read it
     * back and pass it through unchanged. Both views are nullable, and a null view is simply
     * skipped.
     */
    private fun setPatientAndLocationAndAccordinglyAdjustWidth(
        name: String, location: String?, patientTextView: AppCompatTextView?, locationTextView: AppCompatTextView?
    ) {
        patientTextView?.tag = name
        locationTextView?.tag = location

        patientTextView?.text = name

        locationTextView?.text = location
    }

    private fun setUpAccessibility() {
        binding.patientPillbox.setAccessibilityText(context.getString(PatientR.string.accessibility_choose_another_patient))
        binding.locationPillbox.setAccessibilityText(context.getString(PatientR.string.accessibility_choose_another_location))
        binding.insurancePillbox.setAccessibilityText(context.getString(PatientR.string.accessibility_choose_another_insurance))
    }

    /**
     * A non-null zip wins over cityState, so cityState is only shown when zip is null. The patient
     * value is taken from the patient pill's tag, or is empty if no tag is set yet.
     */
    fun addressSelected(zip: String?, cityState: String, isCurrentLocation: Boolean) {
        val longName = zip ?: cityState
        setPatientAndLocationAndAccordinglyAdjustWidth(
            binding.patientPillbox.tag as? String ?: "",
            longName,
            binding.patientPillbox,
            binding.locationPillbox
        )
        setLocationsIcons(isCurrentLocation)
        binding.locationPillbox.contentDescription = context.getString(PatientR.string.location_pill_box_content_desc, longName)
    }

    /**
     * The "for me" text is used for the current user. Other people get a formatted string that
     * includes a leading preposition.
     */
    fun dependentSelected(name: DependentItem) {
        val pillText = if (name.isCurrentUser) {
            context.getString(PatientR.string.for_me)
        } else context.getString(PatientR.string.patient_pill_box, name.name)

        val patientNameLength = pillText.length
        // The extra 1 counts the separator after the preposition, so the substring starts at the
        // name itself.
        val patientPrepositionLength = context.getString(PatientR.string.patient_pill_box_preposition).length + 1

        // Worked example with a prepositionLength of 4. Up to 11 characters are shown whole.
        // Lengths 12 to 15 drop the first 4 characters. Lengths 16 to 17 drop the first 4 and the
        // last 2, so a 16-character text becomes substring(4, 14), 10 characters. Anything longer
        // drops only the first 4.
        val formattedName = when {
            patientNameLength <= 11 -> pillText
            patientNameLength in 12..(11 + patientPrepositionLength) -> pillText.substring(patientPrepositionLength)
            patientNameLength <= 13 + patientPrepositionLength -> {
                pillText.substring(patientPrepositionLength, patientNameLength - 2)
            }
            else -> {
                pillText.substring(patientPrepositionLength)
            }
        }

        setPatientAndLocationAndAccordinglyAdjustWidth(
            formattedName,
            binding.locationPillbox.tag?.toString() ?: "",
            binding.patientPillbox,
            binding.locationPillbox
        )

        // The spoken description uses the raw dependent name, not the shortened pill text.
        binding.patientPillbox.contentDescription = context.getString(PatientR.string.patient_pill_box_content_desc, name.name)
    }

    fun insuranceSelected(insurancePlan: InsurancePlan) {
        binding.insurancePillbox.text = getInsuranceCopy(insurancePlan.planName)
        binding.insurancePillbox.contentDescription = context.getString(PatientR.string.insurance_pill_box_content_desc, insurancePlan.planName)
    }

    fun setInsurancePillboxListener(listener: () -> Unit) {
        binding.insurancePillbox.setDebouncedClickListener { listener() }
    }

    fun setLocationPillboxListener(listener: () -> Unit) {
        binding.locationPillbox.setDebouncedClickListener { listener() }
    }

    fun setPatientPillboxListener(listener: () -> Unit) {
        binding.patientPillbox.setDebouncedClickListener { listener() }
    }

    /**
     * Worked example: on a 1080 px screen with margin_normal at 32 px, the result is 0.6 × (1080 −
     * 64) = 609.6. This is truncated to 609 px.
     */
    fun setUp(data: PillBoxSetUpData) {

        maxPatientLocationWrapperWidth = 0.6f.times(context.screenWidth - resources.getDimensionPixelSize(PatientR.dimen.margin_normal) * 2).toInt()

        val leftMargin: Int
        val imageViewPadding: Int
        val imageViewDimen: Int
        val imageViewDrawablePadding: Int
        // When the patient pill is shown, its margin, padding and icon size are counted as well.
        // Otherwise a smaller margin, a single padding and no icon width are used.
        if (data.shouldShowPatientPillBox) {
            leftMargin = resources.getDimensionPixelSize(PatientR.dimen.margin_large)
            imageViewPadding = resources.getDimensionPixelSize(PatientR.dimen.padding_normal_plus) * 2
            imageViewDimen = resources.getDimensionPixelSize(PatientR.dimen.width_height_16)
            imageViewDrawablePadding = resources.getDimensionPixelSize(PatientR.dimen.width_height_14)
        } else {
            leftMargin = resources.getDimensionPixelSize(PatientR.dimen.margin_small)
            imageViewPadding = resources.getDimensionPixelSize(PatientR.dimen.padding_normal_plus)
            imageViewDimen = 0
            imageViewDrawablePadding = resources.getDimensionPixelSize(PatientR.dimen.width_height_14)
        }

        patientLocationMarginAndPaddingWidth = leftMargin + imageViewPadding + imageViewDimen + imageViewDrawablePadding
        // This is the space left for patient and location text once margins, padding and icon
        // sizes are subtracted from the 60% share.
        maxAvailableWidthForPatientAndLocationText = maxPatientLocationWrapperWidth - patientLocationMarginAndPaddingWidth

        // The patient pill is hidden when the dependents list is null or empty.
        binding.patientPillbox.visibility = if (data.dependents.isNullOrEmpty()) View.GONE else View.VISIBLE

        data.selectedInsurance?.let {
            binding.insurancePillbox.text = getInsuranceCopy(it.planName)
            binding.insurancePillbox.contentDescription = context.getString(PatientR.string.insurance_pill_box_content_desc, it.planName)
        }

        isInsurancePlanListEmpty = data.insurancePlans.isNullOrEmpty()

        // This must run before the location block below, which reads the patient pill's tag that
        // this call sets.
        data.dependent?.let { dependentSelected(it) }

        data.savedLocation?.let { location ->
            val longName = location.name ?: location.fallbackName

            binding.locationPillbox.contentDescription = context.getString(PatientR.string.location_pill_box_content_desc, longName)

            setPatientAndLocationAndAccordinglyAdjustWidth(
                binding.patientPillbox.tag as? String ?: "",
                longName,
                binding.patientPillbox,
                binding.locationPillbox
            )

            setLocationsIcons(data.shouldShowCurrentLocation)
        }

        // Runs last, so these accessibility labels are applied after the pill texts and content
        // descriptions set above.
        setUpAccessibility()
    }
}
