/*
 * Hosts the FAQ screen as a single FAQFragment inside faq_container. onCreate injects the
 * analytics instance, prepares the fragment manager, inflates the layout and keeps the added
 * fragment as faqView. Back presses first unwind the fragment back stack, telling faqView before
 * each pop, and leave the activity only when the stack is empty.
 */
package com.solrador.android.patient.flow.help

import android.os.Bundle
import com.solrador.android.core.util.prepareFragmentManager
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.base.view.FAQView
import com.solrador.android.patient.flow.help.presenter.FAQPresenter
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject

class FAQActivity : ProgressDialogHelper() {
    @Inject @JvmField var mixpanel : MixpanelAPI? = null

    /**
     * Lazy so that the injected mixpanel instance, which may be null, is in place before first
     * use.
     */
    val presenter : FAQPresenter by lazy {
        FAQPresenter(mixpanel)
    }

    /**
     * Set in onCreate. It must be assigned before onBackPressed can call it.
     */
    lateinit var faqView: FAQView

    override fun onBackPressed () {
        // Calls faqView.onPopBackStack before each pop of a nested fragment.
        if (supportFragmentManager.backStackEntryCount > 0) {
            faqView.onPopBackStack()
            supportFragmentManager.popBackStack()
            return
        }
        super.onBackPressed()
    }

    override fun onCreate (savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DoDApplication).getAppComponent().injectFaq(this)
        prepareFragmentManager(supportFragmentManager)
        setContentView(R.layout.activity_faq)
        val fragment = FAQFragment()
        supportFragmentManager.beginTransaction().add(R.id.faq_container, fragment).commit()
        faqView = fragment
    }

    override fun onPostCreate (savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        title = getString(R.string.faqs)
    }
}
