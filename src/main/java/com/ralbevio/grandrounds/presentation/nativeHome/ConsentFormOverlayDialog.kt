/*
 * Shows a full-screen, non-cancellable overlay listing the consent forms the user must accept. It
 * joins the form names into one message and makes each name a clickable, underlined link. Tapping
 * a link opens that form's path in a full-screen browser dialog, which is stored on the activity.
 * Tapping I Agree shows the loader and sends every form id to the view model. The loader view is
 * handed to the activity so code there can reach it.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import views.setSafeOnClickListener

import com.solrador.android.patient.R
import com.ralbevio.core.foundation.logging.Logger.ErrorException
import com.ralbevio.grandrounds.data.model.ConsentForm
import com.ralbevio.grandrounds.databinding.DialogTermsOverlayBinding
import com.ralbevio.grandrounds.extensions.showFullScreenBrowserDialogForTermsAndPP


import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory

class ConsentFormOverlayDialog(
    private val activity: NativeHomeActivity,
    private val consentList: List<ConsentForm>,
    themeResource: Int
): Dialog(activity, themeResource) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(DialogTermsOverlayBinding.inflate(layoutInflater)) {
            setContentView(root)

            // Make the dialog full width and height
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            // Make the dialog appear at the bottom
            window?.setGravity(Gravity.BOTTOM)

            // Prevent dismissal when clicking outside the dialog
            setCancelable(false)

            // Hide close button on overlay
            ivTermsOverlayCross.visibility = View.GONE

            // Setting the updated consent forms content
            val joinedForms = when (consentList.size) {
                // An empty list only logs an error. The message is then built with an empty
                // string, and no links are added.
                0 -> {
                    val logger = LoggerFactory.defaultLogger
                    val attributes = LogAttributes()
                    val tag = logger.config.tag
                    logger.log(LogEvent(
                        "Consent forms list is empty",
                        ErrorException("Consent forms list is empty"),
                        tag,
                        attributes,
                        )
                    )
                    ""
                }
                // For example, forms A, B and C give "A, B" and "C" as the two arguments of
                // two_items.
                1 -> consentList[0].name
                else -> activity.getString(
                    R.string.two_items,
                    consentList.take(consentList.size - 1).joinToString(", ") { it.name },
                    consentList.last().name,
                )
            }
            // The joined names are inserted into terms_overlay_message_two, and the span positions
            // below are searched for in this final text.
            val filledText = activity.getString(R.string.terms_overlay_message_two, joinedForms)

            val spannableStringBuilder = SpannableString(filledText)
            consentList.forEach {
                // Only the first occurrence of the name in the finished text gets spans. If the
                // name isn't found, indexOf returns -1 and setSpan throws, and the catch below
                // logs it, leaving that name plain.
                val underlineStartIndex = filledText.indexOf(it.name)
                val underlineEndIndex = underlineStartIndex + it.name.length

                try {
                    // The clickable span handles taps and colours the name brandBlue while
                    // clearing its own underline. The UnderlineSpan set below covers the same
                    // range.
                    spannableStringBuilder.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            tvTermsOverlayMsgTwo.setHighlightColor(Color.TRANSPARENT) // Removing the highlight after being clicked

                            activity.termsDialog = activity.showFullScreenBrowserDialogForTermsAndPP(it.path, it.name)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)

                            ds.isUnderlineText = false
                            ds.color = ContextCompat.getColor(context, R.color.brandBlue)
                        }
                    }, underlineStartIndex, underlineEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    spannableStringBuilder.setSpan(UnderlineSpan(), underlineStartIndex, underlineEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                    val logger = LoggerFactory.defaultLogger
                    val attributes = LogAttributes()
                    logger.log(LogEvent(
                        "Error setting consent form content",
                        e,
                        logger.config.tag,
                        attributes,
                        )
                    )
                }
            }
            tvTermsOverlayMsgTwo.apply {
                text = spannableStringBuilder
                // LinkMovementMethod is what routes taps on the text to the ClickableSpans.
                movementMethod = LinkMovementMethod.getInstance()
            }

            // Handing the loader to the activity
            activity.consentFormLoader = termsOverlayCustomLoader.root

            // Setting click listener on button
            tvIAgreeBtn.setSafeOnClickListener {
                // Nothing in this dialog hides the loader again after the ids are sent.
                termsOverlayCustomLoader.root.visibility = View.VISIBLE
                activity.viewModel.consentAgreeClicked(consentList.map { it.id })
            }
        }
    }
}
