/*
 * Hosts the address-change screen, which is driven by a presenter that calls back through the
 * ChangeAddressView methods. onCreate injects the repository, service and analytics client, sets
 * the layout and title, then asks the presenter to verify the member. The presenter answers by
 * toggling progress, reporting errors, or requesting the address form, which is placed in the
 * activity's frame layout as a fragment.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseToolbarFragment
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.flow.visitation.appointment.presentation.ChangeAddressPresenter
import com.solrador.android.patient.flow.visitation.appointment.view.ChangeAddressView
import com.solrador.android.patient.model.SaveAddressRequest
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.core.repository.AccountRepository
import javax.inject.Inject

class ChangeAddressActivity : ProgressDialogHelper(), ChangeAddressView {

    /**
     * Lazy, so it is created only after onCreate has injected the three dependencies it receives.
     */
    private val presenter by lazy {
        ChangeAddressPresenter(this, mixpanel, accountRepository, memberService)
    }

    override fun showError(it: Throwable) {
        ErrorHandler.showError(this, it)
    }

    override fun hideProgress() = onToggleProgressDialog(false)

    override fun showProgress() = onToggleProgressDialog(true)

    /**
     * The address, possibly null, is passed unchanged into the fragment's arguments.
     */
    override fun showAddressForm(address: SaveAddressRequest?) {
        val changeAddressFormFragment = ChangeAddressFormFragment()
        changeAddressFormFragment.arguments = BaseToolbarFragment.createArguments(address)
        showFragment(changeAddressFormFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DoDApplication).appComponent.injectChangeAddress(this)
        setContentView(R.layout.activity_change_address)
        title = getString(R.string.pcp_care_kit_order_screen_title)
        presenter.verifyMember()
    }

    /**
     * replace removes any form already in the container, so repeated calls leave a single fragment
     * there; commit schedules the transaction rather than running it at once.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.run {
            beginTransaction()
                .replace(R.id.change_address_framelayout, fragment)
                .commit()
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers call createIntent on the class directly.
         */
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, ChangeAddressActivity::class.java)
    }

    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var memberService: MemberService

    @JvmField
    @Inject
    var mixpanel: MixpanelAPI? = null
}
