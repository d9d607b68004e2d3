/*
 * Shows a provider match ad as a full-screen dialog. The companion's display method stores the ad,
 * the optional care provider details and the member id in the fragment arguments, then shows the
 * dialog. onCreateView reads them back to fill the toolbar title, image and HTML body, and
 * inflates one action row per ad link. A click on a row goes to handleActionClick, which picks its
 * behaviour by the link type. The toolbar reference set in onCreateView is needed by
 * onViewCreated, so the close button depends on that call order.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import com.bumptech.glide.Glide
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.databinding.DialogProviderMatchAdBinding
import com.ralbevio.grandrounds.databinding.ItemProviderMatchAdActionBinding
import com.ralbevio.grandrounds.extensions.checkIfSsoAndShowSmallDialogForAppExitWarning
import com.ralbevio.grandrounds.presentation.insurance.InsuranceCardActivity
import com.ralbevio.grandrounds.data.model.providerSearch.AdLink
import com.ralbevio.grandrounds.data.model.providerSearch.CareProviderDetails
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderMatchAd
import contextutils.dialPhoneNumber as makePhoneCall

class ProviderMatchAdDialog : DialogFragment() {
    /**
     * Assigned only in onCreateView and read in onViewCreated to attach the close action.
     */
    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, so the full-screen
        // theme applies.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DialogProviderMatchAdBinding.inflate(inflater, container, false)

        // Casting to a non-null type throws if the ad argument is missing, even though display
        // accepts a nullable ad.
        val providerMatchAd = requireArguments().getSerializable(KEY_PROVIDER_MATCH_AD) as ProviderMatchAd
        val actionLinks = providerMatchAd.adLinks

        toolbar = binding.toolbar
        toolbar?.setNavigationContentDescription(getString(R.string.close))
        toolbar?.title = providerMatchAd.title
        Glide
            .with(requireContext())
            .load(providerMatchAd.imageUrl)
            .into(binding.image)
        binding.body.text = Html.fromHtml(providerMatchAd.body)

        // A null link list adds no rows, leaving only the title, image and body.
        actionLinks?.forEachIndexed { index, link ->
            val providerAdBinding = ItemProviderMatchAdActionBinding.inflate(
                inflater,
                binding.actionsAndInstructionsWrapper,
                false
            )

            // External links drop the button background, so they look different from the other
            // link types.
            if (link.type == "x-external-link") {
                providerAdBinding.action.background = null
            }

            providerAdBinding.action.text = link.label

            // Every row shows the same ad-level instructions; when there are none, the row keeps
            // the text from its layout.
            providerMatchAd.instructions?.let { instructions ->
                providerAdBinding.instructions.text = instructions
            }

            // The "or" separator appears between rows only. With 3 links, rows 0 and 1 show it and
            // row 2 (lastIndex 2) does not.
            if (actionLinks.lastIndex > index) {
                providerAdBinding.orGroup.visibility = View.VISIBLE
            }

            setProviderActionOnClickListener(providerAdBinding, link)

            binding.actionsAndInstructionsWrapper.addView(providerAdBinding.root)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            // The window exists by onStart, so this forces it to fill the screen and play the
            // slide animation.
            dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog!!.window?.setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onCreateView having already set toolbar.
        toolbar!!.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun setProviderActionOnClickListener(
        providerAdBinding: ItemProviderMatchAdActionBinding,
        action: AdLink
    ) {
        val dialog = this

        // The safe cast turns absent details into null. These arguments are read once per row and
        // captured by that row's click listener.
        val careProviderDetails = requireArguments().getSerializable(KEY_CARE_PROVIDER_DETAILS) as? CareProviderDetails
        val memberId = requireArguments().getString(KEY_MEMBER_ID)

        providerAdBinding.action.setOnClickListener { view ->
            dialog.handleActionClick(action, dialog, careProviderDetails, memberId, view)
        }
    }

    /**
     * As called, the receiver and the dialog parameter are the same fragment. Link types that
     * match no branch do nothing.
     */
    private fun ProviderMatchAdDialog.handleActionClick(
        link: AdLink,
        dialog: ProviderMatchAdDialog,
        details: CareProviderDetails?,
        memberId: String?,
        view: View
    ) {
        when (link.type) {
            "x-external-link" -> {
                // The error branch also runs when the activity is null, because the safe call then
                // yields null.
                link.address?.let { dialog.activity?.checkIfSsoAndShowSmallDialogForAppExitWarning(link.label, it) } ?: dialog.logAndHandleActionLinkException(
                    Exception("No valid address found")
                )
            }

            "x-internal-link" -> {
                // A detached dialog has no context, so the click is ignored.
                val context = dialog.context ?: return
                // PCP details go to provider details, and the click is dropped if that intent
                // can't be built. Missing or non-PCP details open the insurance card screen, which
                // is passed this dialog's class name.
                val intent = if (details != null && details.isPCP) {
                    getFindCareProviderDetailsIntent(
                        details,
                        context,
                        memberId
                    ) ?: return
                } else {
                    InsuranceCardActivity.getIntent(context, javaClass.name)
                }

                dialog.startActivity(intent)
            }

            "x-email-link" -> {
                val intent = Intent(Intent.ACTION_SENDTO)
                // A null address leaves the intent with no data URI.
                intent.data = link.address?.let { Uri.parse(it) }
                dialog.startActivity(intent)
            }

            "x-phone-link" -> link.address?.takeIf { it.startsWith("tel:") }?.let {
                dialog.requireContext().makePhoneCall(it.substring(4, it.length))
            }
        }
    }

    /**
     * Returns null unless both provider and providerInfo are present.
     */
    private fun getFindCareProviderDetailsIntent(
        careProviderDetails: CareProviderDetails,
        context: Context,
        memberId: String?
    ): Intent? {
        val result = careProviderDetails.providerSearch
        val provider = careProviderDetails.provider
        val userCoverages = careProviderDetails.providerInfo

        return if (provider != null && userCoverages != null) {
            val clientFeaturesInputModel =
                ClientFeaturesInputModel("", null, memberId)

            FindCareProviderDetailsActivity.getIntent(
                context,
                userCoverages,
                clientFeaturesInputModel,
                result,
                provider,
                careProviderDetails.npi,
                UUID.randomUUID().toString(),
                null,
                false,
                careProviderDetails.acceptingNewPatients,
                careProviderDetails.providerAttributes ?: emptyList(),
                "",
                ProviderMatchAdDialog::class.java.name
            )
        } else {
            null
        }
    }

    private fun logAndHandleActionLinkException(exception: Exception): Failure {
        val genericErrorMessage = getString(R.string.generic_error_msg)
        // Falls back to the generic error string when the exception has no localized message.
        val errorMessage = exception.localizedMessage ?: genericErrorMessage
        // The second flag is true only for IllegalStateException.
        val customError = CustomError(errorMessage, exception is IllegalStateException, cause = exception)
        return Failure(customError)
    }

    companion object {
        const val KEY_CARE_PROVIDER_DETAILS = "care_provider_details"
        const val KEY_PROVIDER_MATCH_AD = "provider_match_ad"
        const val KEY_MEMBER_ID = "member_id"

        /**
         * Shows the dialog at once under a fixed tag. memberId is stored with putSerializable but
         * is still a String, so getString can read it back.
         */
        @JvmStatic
        fun display(
            fragmentManager: FragmentManager,
            ad: ProviderMatchAd?,
            careProviderDetails: CareProviderDetails? = null,
            memberId: String? = null
        ): ProviderMatchAdDialog {
            val providerMatchAdDialog = ProviderMatchAdDialog()
            val args = Bundle()
            args.putSerializable(KEY_PROVIDER_MATCH_AD, ad)
            args.putSerializable(KEY_CARE_PROVIDER_DETAILS, careProviderDetails)
            args.putSerializable(KEY_MEMBER_ID, memberId)
            providerMatchAdDialog.arguments = args
            providerMatchAdDialog.show(fragmentManager, "provider_match_ad_dialog_fragment")
            return providerMatchAdDialog
        }
    }
}
