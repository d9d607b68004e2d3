/*
 * Shows the employer-coverage question and acts on the Yes or No answer. onActivityCreated injects
 * dependencies, logs the screen view, and only then wires the buttons, so the injected fields are
 * set before any click can use them. Yes sends a logged-in user to scheduling and closes the host
 * activity, and sends anyone else to login. No records that the cover was seen, then continues
 * into intake by care type, with the same branches as IntakeSmartEligibilityActivity.next. Each
 * tap is logged through mixpanelTracker before the action runs.
 */
package com.solrador.android.patient.flow.shared.employer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.ViewIds
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.MixpanelTracker
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.misc.FlowRouter
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.view.CustomFontButton
import javax.inject.Inject

class ReferralFragment : BaseFragment2() {
    @Inject lateinit var sessionManager:    SessionManager
    @Inject lateinit var dataStoreHelper:   DataStoreHelper

    /**
     * The tracker is created through ViewModelProvider with a factory wrapping the inherited
     * mixpanel instance, so this fragment reuses one tracker for as long as its ViewModel store
     * lives.
     */
    private val mixpanelTracker: MixpanelTracker by lazy {
        ViewModelProvider(this, ViewModelFactory { MixpanelTracker(mixpanel) } )
            .get(MixpanelTracker::class.java)
    }
    /**
     * These are parsed from the fragment arguments, which come from the host activity's intent
     * extras.
     */
    private val navArgs: ReferralArgs by navArgs()

    private fun setupButtons() {
        // view!! requires this to run after onCreateView has returned a view, which
        // onActivityCreated guarantees.
        view!!.findViewById<CustomFontButton>(ViewIds.yesButton)
            .setOnClickListener {
                mixpanelTracker.trackAction("EMPLOYER COVER ACTION", "Yes")
                when {
                    // The login branch leaves the activity open, so the referral screen is still
                    // there behind the login screen.
                    sessionManager.isLoggedIn   -> {
                        Navigator.openScheduling(requireContext(), navArgs.selectedProviderId, navArgs.careType)
                        // Finishing the activity removes the referral screen, so going back from
                        // scheduling does not show the question again.
                        requireActivity().finish()
                    }
                    else                        -> Navigator.startLogin(requireContext())
                }
            }

        view!!.findViewById<CustomFontButton>(ViewIds.noButton)
            .setOnClickListener {
                mixpanelTracker.trackAction("EMPLOYER COVER ACTION", "No")

                // Only the No path marks the cover as seen, and it does so before routing.
                dataStoreHelper.setCoverSeen(true)

                // The host activity's runtime class is passed as the caller, whichever activity is
                // hosting this fragment.
                val currentClass = requireActivity().javaClass
                when (navArgs.careType) {
                    CareType.ON_DEMAND_VISIT        -> IntakeNavigator.AppSessionHolder.instance().openOnDemand(requireActivity(), currentClass)
                    CareType.MEDICAL_APPOINTMENT    -> IntakeNavigator.AppSessionHolder.instance().openMedical(requireActivity(), currentClass, navArgs.selectedProviderId)
                    // No visit type is carried in ReferralArgs, so the behavioral flow always
                    // receives VisitType.Unknown here.
                    CareType.BH_APPOINTMENT         -> IntakeNavigator.AppSessionHolder.instance().openBehavioral(requireActivity(), currentClass, navArgs.selectedProviderId, VisitType.Unknown)
                    else                            -> FlowRouter.route(requireActivity(), dataStoreHelper, mixpanel, navArgs.selectedProviderId)
                }
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity().applicationContext as DoDApplication).appComponent.inject(this)
        // The screen view is logged once for each onActivityCreated call, before any button can be
        // tapped.
        mixpanelTracker.trackMixpanel("EMPLOYER COVER")
        setupButtons()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the view; the container only
        // supplies layout params.
        return inflater.inflate(R.layout.fragment_referral, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSetup() {
    }

    /**
     * The referral screen is shown without a toolbar.
     */
    override fun hasToolbar() = false
}
