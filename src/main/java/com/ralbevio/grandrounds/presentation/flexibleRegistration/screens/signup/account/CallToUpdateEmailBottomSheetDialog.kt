/*
 * Shows a bottom sheet that offers a support phone call for account recovery. The view is inflated
 * through the binding delegate, and a screen-view event is tracked each time the sheet starts. The
 * call button tracks a click, opens the dialer with the number and then closes the sheet. Page
 * attributes tie the sheet to the registration journey for performance reporting.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.signup.account

import analytics.Analytics
import analytics.ClickEvent
import analytics.ScreenViewEvent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindings.BindingDelegate
import bindings.BindingFragment
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.FragmentCallToUpdateEmailDialogBinding
import performance.PageAttributesProvider
import views.setClickListener

class CallToUpdateEmailBottomSheetDialog :
    BottomSheetDialogFragment(),
    PageAttributesProvider,
    BindingFragment<FragmentCallToUpdateEmailDialogBinding> by BindingDelegate() {

    companion object {
        /**
         * The dashed form appears in the button text, and the dialer gets it with the dashes
         * removed.
         */
        private const val PHONE_NUMBER = "555-010-0100"
    }

    override fun getTheme() = R.style.SmallRoundedBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initBinding(this, FragmentCallToUpdateEmailDialogBinding.inflate(inflater, container, false), null)
    }

    /**
     * onStart runs every time the fragment is started, so the view event fires again when the
     * sheet comes back to the foreground, not only on first creation.
     */
    override fun onStart() {
        super.onStart()
        val event = ScreenViewEvent()
        event.label = "View Account Recovery Drawer"
        Analytics.ampli.track(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewComponents()
    }

    private fun initViewComponents() {
        // Call Support button
        binding.callSupport.setText(getString(R.string.call_x, PHONE_NUMBER))
        binding.callSupport.setClickListener {
            val event = ClickEvent()
            event.label = "Click Call Account Support Button"
            Analytics.ampli.track(event)
            val intent = Intent(Intent.ACTION_DIAL)
            // For example, "555-010-0100" becomes "5550100100", giving the URI "tel:5550100100";
            // ACTION_DIAL only fills in the dialer and does not place the call.
            val phoneNumber = PHONE_NUMBER.replace("-", "")
            intent.data = Uri.parse("tel:$phoneNumber")
            // If no app can handle the dial intent, the exception is swallowed, and dismiss below
            // still closes the sheet.
            try {
                requireActivity().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
            dismiss()
        }
    }

    /**
     * The getter builds a new PageAttributes object on each read.
     */
    override val pageAttributes: PageAttributes get() {
        return PageAttributes(
            "AccountRecoveryView",
            EssentialJourney.REGISTRATION,
            IHTeam.OUTREACH_PLATFORM
        )
    }
}
