/*
 * Opens MyAccountActivity with an account put on the fake server and checks the four values it
 * shows. It also checks that the insurance row starts MemberInsurancesActivity. Finally it checks
 * that sign-out starts sign-in, finishes the screen and leaves a sign-out pending in the
 * repository. settle() after setup lets the account read fill the text views.
 */
package com.solrador.android.patient.flow.profile.account

import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.flow.profile.insurance.MemberInsurancesActivity
import com.solrador.android.patient.flow.signin.view.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class MyAccountTest {
    @get:Rule
    val rule = SignedInRule()

    @Test
    fun theAccountIsShownItsRowsOpenTheirScreensAndSignOutEndsTheSession() {
        rule.server.putAccount("""{"first_name":"Ann","last_name":"Lee","email":"ann@example.com","payer_name":"Aetna","employer":"Acme"}""")
        val account = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
        settle()
        // A local reader lets the four fields be compared as one list, so a wrong value or order
        // shows as a single failure.
        fun text(id: Int) = account.findViewById<TextView>(id).text.toString()
        // The name is first and last joined by a space; this account has no middle name.
        assertEquals(listOf("Ann Lee", "ann@example.com", "Aetna", "Acme"),
            listOf(text(R.id.my_account_name), text(R.id.my_account_email), text(R.id.my_account_insurance_name), text(R.id.my_account_employer_name)))

        account.findViewById<android.view.View>(R.id.my_account_insurance).performClick()
        assertEquals(MemberInsurancesActivity::class.java.name, shadowOf(account).nextStartedActivity.component!!.className)

        account.findViewById<TextView>(R.id.my_account_sign_out).performClick()
        assertEquals(SignInActivity::class.java.name, shadowOf(account).nextStartedActivity.component!!.className)
        assertTrue(account.isFinishing)
        // The screen has already moved to sign-in, yet the repository reports the sign-out only as
        // pending.
        assertTrue(account.accountRepository.isSignOutPending())
    }
}
