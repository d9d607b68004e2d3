/*
 * Shows the create-health-profile intro screen, with title and body wording picked between a self
 * and a custodial variant by the isSelf navigation argument, plus a continue button. onCreate
 * injects dependencies and reports the screen to the presenter. onViewCreated fills in the text
 * and wires up the button. onActivityCreated installs the layout's toolbar as the host activity's
 * action bar. A continue tap reports to the presenter and then passes the care type, visit type,
 * patient id and self flag unchanged to the next destination.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.profile.patientprofile.presenter.CreateHealthProfilePresenter
import kotlinx.android.synthetic.main.fragment_create_health_profile.*
import org.jetbrains.anko.textResource

class CreateHealthProfileFragment : BaseFragment2() {

    private val args: CreateHealthProfileFragmentArgs by navArgs()

    /**
     * Lazy so that analytics is first read inside onCreate, after inject(this) has run.
     */
    private val presenter: CreateHealthProfilePresenter by lazy { CreateHealthProfilePresenter(analytics) }

    override val isToolbarHidden: Boolean
        get() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs here rather than in onCreate because the synthetic toolbar view only exists
        // after onCreateView has inflated the layout.
        setupToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val injector = requireActivity().applicationContext
        val applicationContext: DoDApplication = injector as DoDApplication
        applicationContext.appComponent.inject(this)
        // Must stay after inject(this), because this first use builds the presenter from analytics.
        presenter.onScreenCreated()
    }

    private fun setupToolbar() {
        (requireActivity() as MemberProfileActivity).run {
            // The qualified receiver is needed because inside run a plain this is the activity, so
            // the toolbar has to be looked up on this fragment's view.
            setSupportActionBar(this@CreateHealthProfileFragment.toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_create_health_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When isSelf is true the self wording is used, otherwise the custodial one, and the body
        // text below follows the same rule.
        titleText.setText(
            if (args.isSelf) R.string.title_create_health_profile else R.string.title_create_health_profile_custodial
        )

        bodyText.setText(
            if (args.isSelf) R.string.body_create_health_profile else R.string.body_create_health_profile_custodial
        )

        continueButton.run {
            textResource = R.string.text_continue
            setOnClickListener {
                presenter.onContinueClicked()
                // The presenter call comes first, so the click is recorded before navigation
                // starts.
                findNavController().navigate(
                    CreateHealthProfileFragmentDirections.actionContinue(
                        args.careType, args.visitType,
                        args.patientId, args.isSelf
                    )
                )
            }
        }
    }

    override fun onReset() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
