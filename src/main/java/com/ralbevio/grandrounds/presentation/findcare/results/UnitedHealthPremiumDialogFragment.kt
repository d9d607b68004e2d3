/*
 * Full-screen dialog with a toolbar and a body whose second part is a colored, tappable link that
 * opens an external site. onCreate sets the full-screen style and starts an initial-load trace
 * span. onCreateView inflates the binding and builds the styled body text. onStart stretches the
 * window and sets its animation. onViewCreated wires the close button and ends the span, so the
 * span covers the time from creation through view setup.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.DialogUnitedHealthPremiumBinding
import performance.startInitialLoadSpan
import performance.PageAttributesProvider
import performance.TraceSpan
import bindings.BindingDelegate
import bindings.BindingFragment

class UnitedHealthPremiumDialogFragment : DialogFragment(),
    PageAttributesProvider,
    BindingFragment<DialogUnitedHealthPremiumBinding> by BindingDelegate() {

    /**
     * Screen name, journey and team reported for this page's performance tracking.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "United Health Premium Information",
            listOf(
                EssentialJourney.FIND_A_PROVIDER
            ),
            IHTeam.PROVIDER_CHOICE_AND_ROUTING
        )

    /**
     * Set in onCreate and ended in onViewCreated; nullable so end() is skipped if it was never
     * started.
     */
    private var traceSpan: TraceSpan? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)

        traceSpan = startInitialLoadSpan(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return initBinding(this, DialogUnitedHealthPremiumBinding.inflate(inflater, container, false)) {
            super.onCreateView(inflater, container, savedInstanceState)
            binding.toolbar.apply {
                // Gives the navigation (close) icon a spoken label for accessibility.
                setNavigationContentDescription(getString(R.string.close))
                title = getString(R.string.unitedhealth_info_dialog_toolbar)
            }

            // ACTION_VIEW on an http URI lets the system choose the app that opens it.
            val openMyUhcSite: (View) -> Unit = { _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://myuhc.com")))
            }
            val spannable = SpannableStringBuilder()
            spannable.append(getString(R.string.unitedhealth_info_dialog_body))
            // The space separates the first body part from the link text.
            spannable.append(" ")
            val foregroundSpan =
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primaryAction))
            // colorStart and linkStart are equal because nothing is appended between them. For
            // example, a 10-char body plus the space gives 11, so both spans start at 11.
            val colorStart = spannable.length
            // Clickable, non-underlined link over the second body part
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openMyUhcSite(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the link color but drops the default underline.
                    ds.isUnderlineText = false
                }
            }
            val linkStart = spannable.length
            spannable.append(getString(R.string.unitedhealth_info_dialog_body_two))
            spannable.setSpan(
                clickableSpan,
                linkStart,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                foregroundSpan,
                colorStart,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            binding.body.text = SpannedString(spannable)
            // Without LinkMovementMethod, taps on the ClickableSpan are not delivered to onClick.
            binding.body.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        // The window is sized here because the dialog's window exists by onStart. MATCH_PARENT on
        // both axes fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Ends the trace once the view and its listeners are set up.
        traceSpan?.end()
    }
}
