/*
 * Builds one Active Care row from an Interaction. A Case fills the icon, title, updated date and
 * optional practitioner subtext; its click sends analytics and calls takeToWebEndPoint with a case
 * route. A ClaimsServiceDelivery shows a fixed claims icon and title, and its click opens the
 * claims landing screen. A ClinicalVisit leaves the inflated layout unfilled and without a click
 * listener. The view needs its interaction and callback at construction, so it is built in code
 * rather than inflated from XML.
 */
package com.ralbevio.grandrounds.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.care.domain.model.Case
import com.ralbevio.grandrounds.care.domain.model.ClaimsServiceDelivery
import com.ralbevio.grandrounds.care.domain.model.ClinicalVisit
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.databinding.ViewActiveCareItemBinding
import com.ralbevio.grandrounds.extensions.imageResource
import com.ralbevio.grandrounds.extensions.textColorResource
import com.ralbevio.grandrounds.helpers.CaseHelper
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingActivity
import analytics.AnalyticsTracker
import org.json.JSONObject
import views.setClickListener
import util.formatDisplayDate
import util.isUpcoming
import util.properCase

/**
 * Visual representation, inside Active Care vertical list, of either a general Case or a Claims Support Case.
 *
 * Instantiated with a [Case] or [ClaimsServiceDelivery].
 */
@SuppressLint("ViewConstructor")
class ActiveCareListItem @JvmOverloads constructor(
    context: Context,
    case: Interaction,
    takeToWebEndPoint: (title: String, route: String, showHeader: Boolean, isInActivityTab: Boolean) -> Unit,
    isInActivityTab: Boolean = false,
    hasTelemedicineService: Boolean = false,
    attrSet: AttributeSet? = null,
    defStyleResource: Int = 0
) : ConstraintLayout(context, attrSet, defStyleResource) {

    /**
     * Passing this as the parent attaches the inflated layout to this view. The property is
     * declared before init because initializers run in order and init uses the binding.
     */
    val binding = ViewActiveCareItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // A ClinicalVisit matches no filling branch, so its row keeps the layout's default
        // content.
        when (case) {
            is Case -> {
                val showAppointment = !case.appointments.isNullOrEmpty()
                // The case type is the text before the first ':' of the service URI; for example,
                // "visit:123" gives "visit". A URI without a colon is used whole.
                val caseType: String = case.memberService.uri.split(":").first()
                // Only visits with at least one appointment get a separate key: "visit" becomes
                // "visit_with_app", and every other type is used unchanged.
                val uiKey = if (caseType == "visit" && showAppointment) caseType + "_with_app" else caseType
                val uiData = CaseHelper.casesUIMap[uiKey]
                // Without a header string, the key becomes words, for example "visit_with_app" to
                // "visit with app", and is then passed through properCase.
                val appendHeaderString = case.headerString ?: uiKey.replace("_", " ").properCase()
                // The patient's first name goes into the title only when the case belongs to
                // someone other than the logged-in member.
                val patientName = if (case.patient.isForLoggedInMember) "" else case.patient.firstName
                val title = CaseHelper.getCaseMsgTitle(context, uiKey, patientName, appendHeaderString)
                // A key missing from casesUIMap leaves uiData null, so the doctor drawable is used
                // as a fallback.
                val imgResource = uiData?.imageResource ?: R.drawable.active_care_doctor
                // updatedAt must be present, because the !! throws on null; it is parsed with a
                // literal 'Z' suffix.
                val updatedAt = Utils.fromDateFormat(case.updatedAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                if (isUpcoming(updatedAt)) {
                    binding.updated.textColorResource = com.solrador.android.patient.R.color.progressTeal
                } else {
                    binding.updated.textColorResource = com.solrador.android.patient.R.color.darkestGray
                }
                val updated = formatDisplayDate(context, updatedAt)
                // The subtext is set and made visible only when both the practitioner and the name
                // exist. A non-blank first specialty is appended, for example "<name>,
                // Cardiology".
                case.practicioner?.let { practitioner ->
                    practitioner.name?.let { name ->
                        val subText =
                            if (!practitioner.specialties.isNullOrEmpty() &&
                                !practitioner.specialties.first().isBlank()
                            ) {
                                "$name, ${practitioner.specialties.first()}"
                            } else {
                                name
                            }
                        binding.subtext.text = subText
                        binding.subtext.isVisible = true
                    }
                }
                binding.icon.imageResource = imgResource
                binding.title.text = title
                binding.updated.text = updated
                // tracks analytics events, then opens the case detail page
                setClickListener {
                    // "View Case Details" is tracked only outside the activity tab, while "Click
                    // Active Care Card" below is tracked on every click.
                    if (!isInActivityTab) {
                        val activeCareClickData = JSONObject().also {
                            it.put("Source", "ActiveCare")
                        }
                        AnalyticsTracker.track("View Case Details", activeCareClickData)
                    }
                    val props = JSONObject().also {
                        val chargeType = if (hasTelemedicineService) "Telemedicine+" else "TDS"
                        it.put("Case Type", chargeType)
                        val caseState = when {
                            // complete is checked first, so a case flagged both complete and
                            // active reports "completed". active is dereferenced only when
                            // complete is false, and both are unwrapped with !!. A case that is
                            // neither complete nor active reports "cancelled".
                            case.complete!! -> "completed"
                            case.active!! -> "active"
                            else -> "cancelled"
                        }
                        it.put("Case State", caseState)
                    }
                    AnalyticsTracker.track("Click Active Care Card", props)
                    // For case id "abc", the route is "/cases/abc?navbar=false". The header flag
                    // is the opposite of isInActivityTab.
                    takeToWebEndPoint(
                        title,
                        String.format("/cases/%s?navbar=false", case.id),
                        !isInActivityTab,
                        isInActivityTab
                    )
                }
            }

            is ClaimsServiceDelivery -> {
                val delivery: ClaimsServiceDelivery = case
                // updatedAt is turned into text through the string template before it is parsed
                // with the same pattern used for cases.
                val updatedAt = Utils.fromDateFormat("${delivery.updatedAt}", "yyyy-MM-dd'T'HH:mm:ss'Z'")
                val updated = formatDisplayDate(context, updatedAt)
                binding.icon.imageResource = R.drawable.ic_document_financial_circle
                binding.title.text = context.getString(com.solrador.android.patient.R.string.case_msg_title_claims_support)
                binding.updated.text = updated
                setClickListener {
                    // The landing screen receives an empty string and the delivery's
                    // serviceDeliveryId.
                    context.startActivity(
                        ClaimsSupportCaseLandingActivity.getIntent(
                            context, "", delivery.serviceDeliveryId
                        )
                    )
                }
            }

            // Only cases and claims deliveries are listed as active care (see above).
            is ClinicalVisit -> Unit
        }
    }

    fun hideTopDivider() {
        // isInvisible hides the divider but keeps its space in the layout, so the row's height
        // does not change.
        binding.viewDividerTop.isInvisible = true
    }

}
