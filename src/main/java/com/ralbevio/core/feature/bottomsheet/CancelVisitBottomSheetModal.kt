/*
 * A bottom sheet that asks the user to confirm or deny cancelling a visit. Its texts come from a
 * Content argument, and analytics data comes from an optional VisitDetails argument. The cancel
 * and keep buttons post a fragment result under CANCEL_VISIT_FILTER_KEY and then dismiss the
 * sheet. The parent fragment manager's listeners tell the two results apart by which boolean key
 * is set. The close button only dismisses and posts no result.
 */
package com.ralbevio.core.feature.bottomsheet

import analytics.AnalyticsTracker
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.CancelVisitBottomSheetModalBinding
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

class CancelVisitBottomSheetModal @javax.inject.Inject constructor() : BottomSheetDialogFragment() {
    var binding: CancelVisitBottomSheetModalBinding? = null
    /**
     * This is read first in onViewCreated. requireNotNull throws IllegalArgumentException if the
     * sheet was opened without a Content under CANCEL_VISIT_SHEET_CONTENT_KEY.
     */
    val content by lazy {
        requireNotNull(
            arguments?.getParcelable<Content>(CANCEL_VISIT_SHEET_CONTENT_KEY),
        )
    }

    override fun getTheme(): Int {
        return R.style.SmallRoundedBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CancelVisitBottomSheetModalBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is non-null only between onCreateView and onDestroy, which is what the !! in
        // onCreateView and onViewCreated relies on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            btnCancelVisit.setOnClickListener {
                trackEvent("Late Cancel Visit Clicked")
                // The cancel button sets the key "cancel_visit_clicked" to true; listeners must
                // check that key, not the result key alone.
                parentFragmentManager.setFragmentResult(
                    CANCEL_VISIT_FILTER_KEY,
                    bundleOf(CANCEL_VISIT_DENY_CANCEL_VISIT_CLICKED_FILTER_VALUE to true),
                )
                dismiss()
            }
            btnKeepVisit.setOnClickListener {
                trackEvent("Close Cancel Visit Modal Clicked")

                parentFragmentManager.setFragmentResult(
                    CANCEL_VISIT_FILTER_KEY,
                    bundleOf(CANCEL_VISIT_KEEP_VISIT_CLICKED_FILTER_VALUE to true),
                )
                dismiss()
            }
            btnCloseModal.setOnClickListener {
                // This uses the same event name as the keep button, so analytics cannot tell
                // closing from keeping.
                trackEvent("Close Cancel Visit Modal Clicked")

                dismiss()
            }

            txtTile.run { setTextOrHide(content.title) }
            // A null or blank subTitle hides the subtitle view.
            txtSubTitle.run { setTextOrHide(content.subTitle) }
            txtDescription.run {
                // The HTML is parsed in legacy mode. If the parsed result is blank, the
                // description view is hidden.
                setTextOrHide(HtmlCompat.fromHtml(content.htmlDescription, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
            btnKeepVisit.text = content.denyCancelButtonText
            btnCancelVisit.text = content.confirmCancelButtonText
            trackEvent("View Cancel Visit Modal")
        }
    }

    // Shows the text, or hides the view when the text is null or blank.
    fun TextView.setTextOrHide(text: CharSequence?) {
        setText(text)
        isVisible = !text.isNullOrBlank()
    }

    fun trackEvent(eventName: String) {
        // If the sheet has no arguments at all, no event is sent.
        val arguments = arguments ?: return
        // If VisitDetails is missing, both fields become null. JSONObject.put with a null value
        // removes the key, so the event is sent with empty properties.
        val visitDetails = BundleCompat.getParcelable(arguments, "visit_details_key", VisitDetails::class.java)
        val eventRequest = JSONObject().apply {
            put("CancellationAmountMinorUnits", visitDetails?.lateCancellationFee)
            put("HealthCareServiceID", visitDetails?.healthcareServiceID)
        }
        AnalyticsTracker.track(eventName, eventRequest)
    }

    /**
     * The Parcelable content is passed in the fragment arguments, so it survives recreation of the
     * sheet.
     */
    @Parcelize
    data class Content(
        val title: String,
        val subTitle: String?,
        val htmlDescription: String,
        val confirmCancelButtonText: String,
        val denyCancelButtonText: String,
    ) : Parcelable

    companion object {
        /** The argument holding the sheet's [Content]. */
        const val CANCEL_VISIT_SHEET_CONTENT_KEY = "content_key"

        /** The fragment result the sheet sends, which its hosts listen for. */
        const val CANCEL_VISIT_FILTER_KEY = "result_cancel_visit_action"

        /** Set in the result when the user confirms the cancellation. */
        const val CANCEL_VISIT_DENY_CANCEL_VISIT_CLICKED_FILTER_VALUE = "cancel_visit_clicked"

        /** Set in the result when the user keeps the visit. */
        const val CANCEL_VISIT_KEEP_VISIT_CLICKED_FILTER_VALUE = "keep_visit_clicked"
    }

    /**
     * This is read only by trackEvent, under the argument key "visit_details_key".
     */
    @Parcelize
    data class VisitDetails(
        val healthcareServiceID: String?,
        val lateCancellationFee: Int?,
    ) : Parcelable
}
