/*
 * Shows the insurer choice screen. When an insurer button is pressed, it records the choice and
 * opens the OAuth sign-in for that provider. Dependencies are injected in onActivityCreated from
 * both the app component and the SSO subcomponent. The view model is used only after that point,
 * where the view from onCreateView already exists.
 */
package com.solrador.android.patient.sso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.solrador.android.patient.ViewIds
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.misc.Navigator
import javax.inject.Inject

class SSOSelectInsuranceFragment : BaseFragment2() {

    @Inject
    lateinit var sso: SsoManager

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Built directly rather than through ViewModelProvider, so each fragment instance gets its
     * own. Being lazy, it is first created at the loadInsurances call, after both injections.
     */
    private val viewModel: InsuranceViewModel by lazy {
        InsuranceViewModel(mixpanel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = requireActivity()
        (activity.applicationContext as DoDApplication).appComponent.inject(this)
        (activity.applicationContext as DoDApplication)
            .appComponent
            .ssoComponentBuilder()
            .ssoModule(SsoModule(requireActivity()))
            .build()
            .inject(this)
        viewModel.loadInsurances()
        // Each button passes a different provider-id string resource, which selects the identity
        // provider for the sign-in.
        requireView().findViewById<ImageButton>(ViewIds.firstInsurerButton).setOnClickListener {
            viewModel.selectFirstInsurer()
            Navigator.navigateToOAuth(context, getString(R.string.oauth_idp_humana))
        }
        requireView().findViewById<ImageButton>(ViewIds.secondInsurerButton).setOnClickListener {
            viewModel.selectSecondInsurer()
            Navigator.navigateToOAuth(context, getString(R.string.oauth_idp_journi))
        }
    }

    override fun onLoadingDismissed() {
    }

    /**
     * Inflated unattached, because the fragment machinery adds the view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sso_select_insurance, container, false)
    }

    override fun isToolbarVisible(): Boolean {
        return false
    }
}
