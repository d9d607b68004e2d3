/*
 * Builds a gray rounded card that tells the user to see an in-network primary care provider, with
 * a collapsible details section and an optional button. The view inflates its binding into itself,
 * but text styling and clicks are only set up once setupView is called. setupView styles the
 * heading, spaces out the answer's paragraphs, hides the details and wires the header and button;
 * a header click toggles the details and may log an analytics event.
 */
package com.ralbevio.grandrounds.presentation.coverage

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import views.throttledDebounceOnClick
import formatting.BoldTextFormatter
import analytics.AnalyticsTracker
import spans.ParagraphSpacingSpan
import com.solrador.android.patient.R as PatientR
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.ViewSeeAnInNetworkPcpBinding
import com.ralbevio.grandrounds.extensions.dpToPixel
import com.ralbevio.grandrounds.extensions.expandOrCollapse
import org.json.JSONObject

class ViewSeeAnInNetworkPCP
/**
 * JvmOverloads produces the Context-only and Context-plus-AttributeSet constructors that code and
 * XML inflation call.
 */
@JvmOverloads
constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleResource: Int = 0
) : ConstraintLayout(context, attrSet, defStyleResource) {
    private val binding = ViewSeeAnInNetworkPcpBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_rounded_gray)
    }

    fun setupView(
        containerWidth: Int,
        isFindCareEnabled: Boolean,
        onFindPrimaryCareProvider: () -> Unit
    ) {
        binding.run {
            // The binding has no visibility property, so inside run this sets the custom view
            // itself visible.
            visibility = View.VISIBLE
            tvSeeAnInNetworkPcp.text =
                context.getString(PatientR.string.see_an_in_network_pcp).run {
                    BoldTextFormatter.format(
                        context,
                        this,
                        context.getString(PatientR.string.requires),
                        PatientR.color.errorRed,
                        null
                    )
                }

            ViewCompat.setScreenReaderFocusable(llInfoHeader, true)
            // Inside run, this is the binding, so the handler gets the views together with the
            // width later passed to expandOrCollapse.
            llInfoHeader.throttledDebounceOnClick { onInfoHeaderClick(this, containerWidth) }

            // Splitting on blank lines gives the paragraphs: for "A\n\nBB" the second paragraph
            // "BB" is found at index 3, so its span covers 3 to 5. indexOf takes the first match,
            // so a paragraph whose text also appears earlier is spanned at that earlier place.
            val paragraphs = tvHowCanIMakeSureAnswer.text.split("\n\n")
            SpannableString(tvHowCanIMakeSureAnswer.text).also { spannable ->
                // Space out every paragraph after the first one
                paragraphs.forEachIndexed { index, s ->
                    if (index != 0) {
                        val startIndex = spannable.indexOf(s)
                        val endIndex = startIndex + s.length

                        spannable.setSpan(
                            ParagraphSpacingSpan(
                                context.dpToPixel(3),
                                context.dpToPixel(8)
                            ),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                tvHowCanIMakeSureAnswer.text = spannable
            }
            // The details start hidden until the header is clicked.
            llDetailDesc.isVisible = false

            if (isFindCareEnabled) {
                btnFindAPrimaryCareProvider.throttledDebounceOnClick { onFindPrimaryCareProvider() }
            } else {
                // With find-care off, the button is hidden and no click listener is set.
                btnFindAPrimaryCareProvider.isVisible = false
            }
        }
    }

    private fun onInfoHeaderClick(
        binding: ViewSeeAnInNetworkPcpBinding,
        containerWidth: Int
    ) {
        binding.run {
            llDetailDesc.expandOrCollapse(containerWidth, llInfoHeader)
            // The height is read right after expandOrCollapse returns, and the event is logged
            // only when it is at most ONE_DP_IN_PIXELS, which is 2 pixels.
            if (llDetailDesc.height <= ONE_DP_IN_PIXELS) {
                AnalyticsTracker.trackEvent(
                    "View PCP Referral Cliff Notes",
                    JSONObject().apply {
                        put(
                            "Source",
                            "Coverage List"
                        )
                    }
                )
            }
        }
    }

    companion object {
        private const val ONE_DP_IN_PIXELS = 2
    }
}
