/*
 * Bottom sheet offering a choice between waiting for a care team participant and getting help now.
 * The companion show() builds the dialog, stores the participant in its arguments and shows it.
 * onCreateView inflates the binding and runs setupViews, which reads that participant back to
 * label the wait button with its display name. Wait and close only dismiss; get-help-now either
 * hands off to the optional callback or navigates home.
 */
package com.ralbevio.grandrounds.presentation.dcc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.solrador.android.patient.R
import com.ralbevio.core.foundation.bottomsheet.BaseNonDraggableBottomSheetDialogFragment
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.grandrounds.databinding.DialogDccOutOfOfficeBinding
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import analytics.AnalyticsTracker
import bindings.BindingDelegate
import bindings.BindingFragment
import views.setClickListener

class DCCOutOfOfficeBottomSheetDialog :
    BaseNonDraggableBottomSheetDialogFragment(),
    BindingFragment<DialogDccOutOfOfficeBinding> by BindingDelegate()
{
    /**
     * Set only by show() and not kept in the arguments bundle, so a dialog recreated by the system
     * has it null and uses the home fallback.
     */
    var callback: DCCOutOfOfficeCallback? = null

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = initBinding(this, DialogDccOutOfOfficeBinding.inflate(inflater, container, false))
    {
        setupViews()
    }

    private fun setupViews() = with(binding) {
        closeBtn.setClickListener(::onCloseClicked)

        // Fails fast when the dialog was created without show(), since only show() puts the
        // participant into the arguments.
        val participant = requireArguments().getParcelable<CareTeamParticipant>(ARG_PARTICIPANTS)
            ?: throw IllegalStateException("Unexpected null participant, did you call DCCOutOfOfficeBottomSheetDialog.show(..)?")

        waitForCCBtn
            .apply { text = getString(R.string.wait_for_x, participant.profileDetails.displayName) }
            .setClickListener(::onWaitForCCClicked)

        getHelpNowBtn.setClickListener(::onGetHelpNowClicked)
    }

    private fun onCloseClicked(it: View) = dismiss()

    private fun onWaitForCCClicked(it: View) {
        // Logged with no extra properties before the sheet closes.
        AnalyticsTracker.trackEvent("Click wait for DCC", null)
        dismiss()
    }

    private fun onGetHelpNowClicked(it: View) {
        AnalyticsTracker.trackEvent("Click get help now", null)
        // The home fallback runs when callback is null; a host that is not a BaseActivity gets
        // neither action, and the sheet still dismisses.
        callback?.onGetHelpNowBtnClick() ?: (requireActivity() as? BaseActivity)?.takeToHome("DCCOutOfOfficeBottomSheetDialog", tabToOpen = 2)
        dismiss()
    }

    companion object {
        private const val ARG_PARTICIPANTS = "arg_participants"

        fun show(
            fragmentManager: FragmentManager,
            participant: CareTeamParticipant,
            tag: String? = DCCOutOfOfficeBottomSheetDialog::class.simpleName,
            callback: DCCOutOfOfficeCallback? = null,
        ): DCCOutOfOfficeBottomSheetDialog = DCCOutOfOfficeBottomSheetDialog()
            .apply {
                this.callback = callback
                // Arguments are attached before show() so that requireArguments() in setupViews
                // finds them.
                arguments = bundleOf(
                    ARG_PARTICIPANTS to participant
                )
                show(fragmentManager, tag)
            }
    }

}
