/*
 * Shows the signed-in member's name, email, insurance payer and employer, opens each account
 * screen from its row through Navigator, and signs out. onViewCreated wires the clicks once per
 * view, while onResume starts a fresh account read every time the screen returns and replaces any
 * read still running. onDestroyView disposes that read so no result is written into a discarded
 * view. The host must be MyAccountActivity, whose accountRepository both reads the account and
 * logs out.
 */
package com.solrador.android.patient.flow.profile.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.util.applySchedulers
import io.reactivex.disposables.Disposable

/**
 * The member's account (MyAccountActivity's content): who is signed in, the rows that open the
 * account's own screens, and signing out. It reads the account through the host's injected helpers.
 */
class MyAccountFragment : Fragment() {

    /**
     * The one account read in flight, kept so the next onResume or onDestroyView can dispose it.
     */
    private var load: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_my_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        val host = requireActivity() as MyAccountActivity
        view.findViewById<View>(R.id.my_account_contact).setOnClickListener { Navigator.openContactInformation(host) }
        view.findViewById<View>(R.id.my_account_password).setOnClickListener { Navigator.openEmailAndPassword(host) }
        view.findViewById<View>(R.id.my_account_insurance).setOnClickListener { Navigator.openInsurance(host) }
        view.findViewById<View>(R.id.my_account_employer).setOnClickListener { Navigator.openEmployer(host) }
        // Logs out first, then opens sign-in and finishes this activity, so the account screen
        // does not stay behind the sign-in screen.
        view.findViewById<View>(R.id.my_account_sign_out).setOnClickListener {
            host.accountRepository.logout(host)
            Navigator.startSignIn(host, null)
            host.finish()
        }
    }

    /** Read again on each return, so a change made in a row's screen shows. */
    override fun onResume() {
        super.onResume()
        val host = requireActivity() as MyAccountActivity
        // Disposes the previous read so two results never race to fill the same fields.
        load?.dispose()
        // The result can arrive after the view is gone, so the subscriber returns early when view
        // is null; errors go to ErrorHandler with the host.
        load = host.accountRepository.getAccountInfo(true).applySchedulers()
            .subscribe({ account ->
                val view = view ?: return@subscribe
                view.findViewById<TextView>(R.id.my_account_name).text = account.getFullName()
                view.findViewById<TextView>(R.id.my_account_email).text = account.email
                view.findViewById<TextView>(R.id.my_account_insurance_name).text = account.payerName
                view.findViewById<TextView>(R.id.my_account_employer_name).text = account.employer
            }, { ErrorHandler.handleError(host, it) })
    }

    override fun onDestroyView() {
        load?.dispose()
        super.onDestroyView()
    }
}
