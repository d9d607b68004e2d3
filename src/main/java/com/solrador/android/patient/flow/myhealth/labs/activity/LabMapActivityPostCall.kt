/*
 * Extends LabMapActivity with a skip menu item, hides the action bar's up and home affordances,
 * and supplies the confirmation presenter, which is built lazily on first read. When the next
 * button is tapped, the presenter's onNextClicked runs and then a "LAB CONFIRMATION ACTION" event
 * is logged. Tapping skip logs an event whose name comes from getLabActionLabel. Confirming an
 * order hides the skip item.
 */
package com.solrador.android.patient.flow.myhealth.labs.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.lab.presenter.LabConfirmationPresenter2
import com.solrador.android.patient.flow.myhealth.labs.view.SkipTracker
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.lab.LabOrder
import kotlin.jvm.JvmStatic

class LabMapActivityPostCall : LabMapActivity() {

    companion object LabMapIntentFactory {
        /**
         * Same key string that LabOrderSummaryActivity uses for its order extra.
         */
        private val ORDER_KEY2 = "LAB_ORDER"

        @JvmStatic
        fun createIntent(context: Context, order: LabOrder): Intent {
            return Intent(context, LabMapActivityPostCall::class.java).apply {
                putExtra(ORDER_KEY2, order)
            }
        }
    }

    /**
     * Stays null until onCreateOptionsMenu runs, or if that menu is null; the ?. in
     * onOrderConfirmed then does nothing.
     */
    private var skipMenuItem: MenuItem? = null

    /**
     * The next-button listener is attached only when the presenter is first read. Inside it,
     * onNextClicked is this same lazy instance's.
     */
    private val presenterLazy = lazy {
        LabConfirmationPresenter2(this, orderConfirmation).apply {
            orderConfirmation.nextBtn.setOnClickListener {
                onNextClicked()
                AnalyticsTracker.trackEvent(mixpanel, "LAB CONFIRMATION ACTION", AnalyticsTracker.actionProperties("NEXT"))
            }
        }
    }

    /**
     * Every call returns the same instance, and the listener is attached only on the first call.
     */
    override fun getLabConfirmationPresenter(): LabConfirmationPresenter2 = presenterLazy.value

    override fun onOrderConfirmed(order: LabOrder) {
        super.onOrderConfirmed(order)
        // Runs after the parent's handling, so the skip item is hidden only once confirmation has
        // gone through super.
        skipMenuItem?.isVisible = false
    }

    fun getLabActionLabel(): String {
        // The skip event name depends on whether pscSheet's state is 3 (expanded).
        return if(pscSheet.state == 3) {
            "CONFIRM LAB ACTION"
        } else {
            "CHOOSE LAB ACTION"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the up arrow and home icon.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflating before findItem is what makes the skip item exist for lookup.
        menuInflater.inflate(R.menu.skip, menu)
        skipMenuItem = menu?.findItem(R.id.action_skip)
        return super.onCreateOptionsMenu(menu)

    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if(item?.itemId == R.id.action_skip){
            // A SkipTracker is constructed and not kept, and the event is logged. Neither step
            // stops the item falling through to super.
            SkipTracker(this, mixpanel)
            AnalyticsTracker.trackEvent(mixpanel, getLabActionLabel(), AnalyticsTracker.actionProperties("SKIP"))
        }
        return super.onOptionsItemSelected(item)
    }

}
