/*
 * Hosts the agreement screen alone in its own activity. onCreate builds a bare container carrying
 * the id the fragment is placed into and, on first creation only, puts a TermsAndConditionFragment
 * there with the intent's extras as its arguments. The companion's intent builders fill those
 * extras from the agreement version.
 */
package com.solrador.android.patient.settings.terms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.model.LegalAgreementVersion

/**
 * The text-message terms, opened from the phone number screens' disclaimer link: the agreement
 * screen (TermsAndConditionFragment) on its own, showing the terms' text-message section.
 */
class SmsTermsAndConditionActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.nav_host_fragment })
        // This runs only on first creation. After a re-creation the fragment manager restores the
        // fragment itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val terms = TermsAndConditionFragment().apply { arguments = intent.extras }
            // commitNow attaches the fragment synchronously, before onCreate returns.
            supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, terms).commitNow()
        }
    }

    override fun isBackEnabled(): Boolean = true

    companion object {
        @JvmStatic
        fun createIntent(context: Context?, version: LegalAgreementVersion): Intent =
            Intent(context, SmsTermsAndConditionActivity::class.java).putExtras(TermsAndConditionFragment.newArguments(version))

        /**
         * Gives the same intent as createIntent.
         */
        @JvmStatic
        fun newIntent(context: Context?, version: LegalAgreementVersion): Intent = createIntent(context, version)
    }
}
