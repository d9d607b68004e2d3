/*
 * Shows a bottom-sheet modal built from a ConversationModalContent parcelable passed under the
 * "modal_content" argument. onCreateView inflates the layout and binds every required child,
 * including a nested previous-owner body, into the binding field. onViewCreated then reads the
 * argument and fills in the title, body, asset, up to three styled buttons and the disclaimer. The
 * body uses either the previous-owner sub-layout or HTML text, chosen by feature type and route.
 * Dismissal runs the optional dismissCallback, and a configuration change closes the sheet instead
 * of keeping it across the recreated activity.
 */
package com.ralbevio.feature.messaging.presentation.conversation

import databinding.PreviousOwnerBodyBinding
import databinding.ConversationModalViewBinding
import ui.ViewUtils
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import coil3.load
import com.airbnb.lottie.LottieAnimationView
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.data.messaging.domain.model.affordance.ConversationAffordanceAsset
import com.ralbevio.data.messaging.domain.model.affordance.ConversationAffordanceFeature
import com.ralbevio.data.messaging.domain.model.affordance.ConversationModalContent
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.DialogShowListener
import com.ralbevio.grandrounds.views.ModalClickListener
import callbacks.DismissCallback
import actions.AffordanceButtonAction
import model.ButtonStyle
import model.ModalRoute
import util.shouldExpandDialog

class ConversationModalView : BottomSheetDialogFragment() {
    /**
     * Invoked from onDismiss after the superclass handles the dismissal; when it is null, nothing
     * extra runs.
     */
    var dismissCallback: DismissCallback? = null
    var tracker: AffordanceButtonAction? = null
    /**
     * Set in onCreateView and cleared in onDestroy. onViewCreated dereferences it with !!, which
     * relies on onCreateView having run first.
     */
    var binding: ConversationModalViewBinding? = null

    override fun getTheme() = R.style.SmallRoundedBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val context = context
        // The show listener is attached only when a context is available and shouldExpandDialog
        // returns true. Otherwise the sheet opens with the default bottom-sheet behaviour.
        if (context != null && context.shouldExpandDialog()) {
            dialog.setOnShowListener(DialogShowListener(dialog, 2))
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        val view = inflater.inflate(R.layout.fragment_conversation_modal_view, container, false)
        // bind views by hand, failing with the id of the first missing one
        var missingId = R.id.animation_view
        val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.animation_view)
        if (animationView != null) {
            missingId = R.id.btnCloseModal
            val btnCloseModal = ViewBindings.findChildViewById<ImageView>(view, R.id.btnCloseModal)
            if (btnCloseModal != null) {
                missingId = R.id.image_view
                val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view)
                if (imageView != null) {
                    missingId = R.id.previous_owner_body
                    val previousOwnerBody = ViewBindings.findChildViewById<View>(view, R.id.previous_owner_body)
                    if (previousOwnerBody != null) {
                        // Children of the nested previous-owner body are looked up inside it and
                        // tracked by a separate missingBodyId. Their error message resolves the id
                        // through that nested view's resources.
                        var missingBodyId = R.id.bottom_text
                        val bottomText = ViewBindings.findChildViewById<TextView>(previousOwnerBody, R.id.bottom_text)
                        if (bottomText != null) {
                            missingBodyId = R.id.divider
                            val divider = ViewBindings.findChildViewById<View>(previousOwnerBody, R.id.divider)
                            if (divider != null) {
                                missingBodyId = R.id.max_wait_container
                                // max_wait_container and max_wait_label must exist but are only
                                // checked, not kept. The nested binding holds only the bottom
                                // text, divider, max-wait value and top text.
                                if (ViewBindings.findChildViewById<LinearLayout>(previousOwnerBody, R.id.max_wait_container) != null) {
                                    missingBodyId = R.id.max_wait_label
                                    if (ViewBindings.findChildViewById<TextView>(previousOwnerBody, R.id.max_wait_label) != null) {
                                        missingBodyId = R.id.max_wait_value
                                        val maxWaitValue =
                                            ViewBindings.findChildViewById<TextView>(previousOwnerBody, R.id.max_wait_value)
                                        if (maxWaitValue != null) {
                                            missingBodyId = R.id.top_text
                                            val topText = ViewBindings.findChildViewById<TextView>(previousOwnerBody, R.id.top_text)
                                            if (topText != null) {
                                                // The nested root must be a ConstraintLayout. If it
                                                // is not, the cast throws ClassCastException rather
                                                // than the missing-view error.
                                                val previousOwnerBinding =
                                                    PreviousOwnerBodyBinding(
                                                        previousOwnerBody as ConstraintLayout,
                                                        bottomText,
                                                        divider,
                                                        maxWaitValue,
                                                        topText,
                                                    )
                                                // Lookups move back to the outer view. From here on,
                                                // a missing id reaches the throw placed right after
                                                // the nested block.
                                                missingId = R.id.primary_button
                                                val primaryButton = ViewBindings.findChildViewById<Button>(view, R.id.primary_button)
                                                if (primaryButton != null) {
                                                    missingId = R.id.secondary_button
                                                    val secondaryButton =
                                                        ViewBindings.findChildViewById<Button>(view, R.id.secondary_button)
                                                    if (secondaryButton != null) {
                                                        missingId = R.id.tertiary_button
                                                        val tertiaryButton =
                                                            ViewBindings.findChildViewById<Button>(view, R.id.tertiary_button)
                                                        if (tertiaryButton != null) {
                                                            missingId = R.id.tv_body
                                                            val tvBody = ViewBindings.findChildViewById<TextView>(view, R.id.tv_body)
                                                            if (tvBody != null) {
                                                                missingId = R.id.tv_disclaimer
                                                                val tvDisclaimer =
                                                                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_disclaimer)
                                                                if (tvDisclaimer != null) {
                                                                    missingId = R.id.tv_title
                                                                    val tvTitle =
                                                                        ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                                                                    if (tvTitle != null) {
                                                                        // The inflated root must be a NestedScrollView,
                                                                        // because it is both stored in the binding and
                                                                        // returned as the fragment's view.
                                                                        val root = view as NestedScrollView
                                                                        binding =
                                                                            ConversationModalViewBinding(
                                                                                root,
                                                                                animationView,
                                                                                btnCloseModal,
                                                                                imageView,
                                                                                previousOwnerBinding,
                                                                                primaryButton,
                                                                                secondaryButton,
                                                                                tertiaryButton,
                                                                                tvBody,
                                                                                tvDisclaimer,
                                                                                tvTitle,
                                                                            )
                                                                        return root
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached when the nested body bound but an outer
                                                // view from primary_button onward is missing. For
                                                // example, with no tv_body, the message names
                                                // tv_body.
                                                throw NullPointerException(
                                                    "Missing required view with ID: " + view.resources.getResourceName(missingId),
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when a child inside the previous-owner body is missing. For
                        // example, if divider is absent, the message names divider.
                        throw NullPointerException(
                            "Missing required view with ID: " + previousOwnerBody.resources.getResourceName(missingBodyId),
                        )
                    }
                }
            }
        }
        // Reached when any of the first four outer lookups fails, including the lookup of the
        // previous-owner container itself.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases its references to the view hierarchy once the fragment is
        // destroyed.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onPause() {
        super.onPause()
        // During a configuration change the sheet closes itself, so it does not come back with the
        // recreated activity. dismissAllowingStateLoss avoids an exception if state has already
        // been saved, and onDismiss still fires the callback.
        if (requireActivity().isChangingConfigurations) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment has no arguments at all. A bundle without a
        // modal_content parcelable returns early and leaves every view as inflated.
        val content =
            BundleCompat.getParcelable(requireArguments(), "modal_content", ConversationModalContent::class.java)
                ?: return
        // !! holds here because onCreateView either set the binding or threw before this point.
        binding!!.apply {
            // configure close button
            btnCloseModal.apply {
                isVisible = content.showCloseButton
                // The close button always gets its click listener, but it is visible only when the
                // content asks for it.
                setOnClickListener(ModalClickListener(this@ConversationModalView, 27))
            }

            // set text
            tvTitle.text = content.title

            // configure body
            val feature = content.feature
            val bodyContainer = previousOwnerBody.root
            val body = content.body
            val type = feature.type
            // Both conditions are required, so a PreviousOwner feature on any other route takes
            // the HTML branch. The smart cast of type lets this branch read maxWaitValue and
            // bottomText.
            if (type is ConversationAffordanceFeature.Type.PreviousOwner &&
                feature.route == ModalRoute.PREVIOUS_OWNER_ROUTING_OPTIONS_MODAL
            ) {
                tvBody.isVisible = false
                bodyContainer.isVisible = true
                previousOwnerBody.apply {
                    // In this branch the body goes into the top slot as plain text, without HTML
                    // parsing.
                    topText.text = body
                    maxWaitValue.text = type.maxWaitValue
                    bottomText.text = type.bottomText
                }
            } else {
                bodyContainer.isVisible = false
                tvBody.isVisible = true
                // Here the body is parsed as HTML, so its tags are rendered as styled text instead
                // of showing literally.
                tvBody.text = Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY)
            }

            // configure asset
            content.asset?.let { asset ->
                val animationView = animationView
                val imageView = imageView
                val assetDescription = asset.contentDescription
                when (asset.type) {
                    // IMAGE assets are resolved against the context and loaded with Coil into the
                    // animation view, not the image view. A null URL hides the animation view too,
                    // so no asset is shown.
                    ConversationAffordanceAsset.Type.IMAGE -> {
                        imageView.isVisible = false
                        val url = asset.resolveUrl(requireContext())
                        if (url != null) {
                            animationView.isVisible = true
                            animationView.contentDescription = assetDescription
                            animationView.load(url)
                        } else animationView.isVisible = false
                    }
                    // LOTTIE assets use the raw url field directly, with no resolution step.
                    ConversationAffordanceAsset.Type.LOTTIE -> {
                        imageView.isVisible = false
                        animationView.isVisible = true
                        animationView.contentDescription = assetDescription
                        animationView.setAnimationFromUrl(asset.url)
                    }
                }
            } ?: run {
                // With no asset, both asset views are hidden.
                animationView.isVisible = false
                imageView.isVisible = false
            }

            // configure buttons
            val buttons = content.buttons
            val primaryButton = primaryButton
            val secondaryButton = secondaryButton
            val tertiaryButton = tertiaryButton

            // All three buttons start hidden, so only styles present in content.buttons appear.
            arrayOf(primaryButton, secondaryButton, tertiaryButton).forEach {
                it.isVisible = false
            }

            // A style with no entry in this map looks up as null, and its button content is
            // skipped.
            val buttonViews =
                mapOf(
                    ButtonStyle.PRIMARY to primaryButton,
                    ButtonStyle.SECONDARY to secondaryButton,
                    ButtonStyle.TERTIARY to tertiaryButton,
                )

            // Buttons that share a style land on the same view, and the later entry wins. For
            // example, with PRIMARY "Yes" then PRIMARY "No", the primary button shows "No" with
            // the second entry's action, and the other two stay hidden.
            buttons.forEach { buttonContent ->
                buttonViews[buttonContent.style]?.apply {
                    isVisible = true
                    ViewUtils.setOnClickAction(
                        this,
                        AffordanceButtonAction(14, this@ConversationModalView, buttonContent),
                    )
                    text = buttonContent.text
                }
            }

            // configure disclaimer
            content.disclaimer.let {
                // Null and empty disclaimers both hide the view, so "" hides it. Any non-empty
                // text is shown.
                if (it.isNullOrEmpty()) {
                    tvDisclaimer.isVisible = false
                } else {
                    tvDisclaimer.text = it
                    tvDisclaimer.isVisible = true
                }
            }
        }
    }
}
