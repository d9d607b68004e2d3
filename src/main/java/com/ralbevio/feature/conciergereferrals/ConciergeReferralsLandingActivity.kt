/*
 * Shows the concierge referral landing screen and starts the registration flow from its begin
 * button. onCreate sends a view event through the shared analytics client and opens an
 * initial-load trace span. It then inflates the layout, checks that every expected child view is
 * present, and wraps five of those views plus the root in a binding. It styles the completion-time
 * and notice texts and stops the span last, so the span covers all of that setup. onStart attaches
 * the begin button's listener through the same binding, so it depends on onCreate having assigned
 * it.
 */
package com.ralbevio.feature.conciergereferrals

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import an.VisitDetailsViewBinding
import performance.PageAttributesProvider
import performance.TraceSpan
import formatting.BoldTextFormatter
import com.airbnb.lottie.LottieAnimationView
import com.solrador.android.patient.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import dagger.hilt.android.AndroidEntryPoint
import performance.startInitialLoadSpan
import analytics.Analytics
import ampli.ViewEvent

@AndroidEntryPoint(AppCompatActivity::class)
class ConciergeReferralsLandingActivity : Hilt_ConciergeReferralsLandingActivity(), PageAttributesProvider {

    /**
     * Assigned in onCreate and read in onStart; reading it before onCreate has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VisitDetailsViewBinding
    /**
     * Holds the span opened in onCreate; it stays null until then and is stopped through a safe
     * call.
     */
    private var pageTracker: TraceSpan? = null

    /**
     * A getter rather than a stored value, so each read builds a new PageAttributes with the same
     * fixed name, journey and team.
     */
    override val pageAttributes: PageAttributes get() = PageAttributes(
        pageName = "Concierge Referral Landing",
        journey = EssentialJourney.FIND_A_PROVIDER,
        team = IHTeam.PROVIDER_CHOICE_AND_ROUTING
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The event is sent before super.onCreate and on every onCreate call, so a recreated
        // activity, for example after rotation, records it again.
        val ampli = Analytics.ampli
        val event = ViewEvent()
        event.eventType = "View Entrypoint To Concierge Referral"
        event.eventProperties = mutableMapOf()
        ampli.track(event)
        super.onCreate(savedInstanceState)
        // Started after super.onCreate and before inflation, so the measured time includes
        // inflation, the view checks and the text formatting up to the stop call at the end of
        // onCreate.
        pageTracker = startInitialLoadSpan(this)

        // Inflated without a parent; the root is attached to the window only by setContentView
        // below.
        val view = layoutInflater.inflate(R.layout.activity_concierge_referrals_landing, null, false)
        // Every view of the layout is required; the first missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Views whose results are discarded are checked only for presence, so a layout lacking any
        // of them fails here before anything is shown.
        ViewBindings.findChildViewById<ImageView>(view, R.id.alert_icon) ?: missingView(R.id.alert_icon)
        ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) ?: missingView(R.id.app_bar_layout)
        val beginButton = ViewBindings.findChildViewById<Button>(view, R.id.begin_button)
            ?: missingView(R.id.begin_button)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.button_container) ?: missingView(R.id.button_container)
        ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.clock_view) ?: missingView(R.id.clock_view)
        ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsing_toolbar)
            ?: missingView(R.id.collapsing_toolbar)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container) ?: missingView(R.id.container)
        ViewBindings.findChildViewById<TextView>(view, R.id.description_text) ?: missingView(R.id.description_text)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.fill_us_in_container)
            ?: missingView(R.id.fill_us_in_container)
        ViewBindings.findChildViewById<TextView>(view, R.id.fill_us_in_text) ?: missingView(R.id.fill_us_in_text)
        val headerImage = ViewBindings.findChildViewById<View>(view, R.id.header_image)
            ?: missingView(R.id.header_image)
        ViewBindings.findChildViewById<TextView>(view, R.id.how_it_works_text) ?: missingView(R.id.how_it_works_text)
        val notice = ViewBindings.findChildViewById<TextView>(view, R.id.notice) ?: missingView(R.id.notice)
        ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scrollView) ?: missingView(R.id.scrollView)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.select_preference_container)
            ?: missingView(R.id.select_preference_container)
        ViewBindings.findChildViewById<TextView>(view, R.id.select_preference_text)
            ?: missingView(R.id.select_preference_text)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.tell_us_container) ?: missingView(R.id.tell_us_container)
        ViewBindings.findChildViewById<TextView>(view, R.id.tell_us_text) ?: missingView(R.id.tell_us_text)
        val timeToCompleteText = ViewBindings.findChildViewById<TextView>(view, R.id.time_to_complete_text)
            ?: missingView(R.id.time_to_complete_text)
        ViewBindings.findChildViewById<TextView>(view, R.id.title) ?: missingView(R.id.title)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) ?: missingView(R.id.toolbar)
        ViewBindings.findChildViewById<CoordinatorLayout>(view, R.id.top_container) ?: missingView(R.id.top_container)

        // The root must be a ConstraintLayout or the cast throws ClassCastException; the binding
        // keeps the root plus the begin button, header image, notice, completion-time text and
        // toolbar.
        binding = VisitDetailsViewBinding(
            view as ConstraintLayout,
            beginButton,
            headerImage,
            notice,
            timeToCompleteText,
            toolbar,
            1
        )
        setContentView(binding.root)
        // The binding's toolbar needs a cast to serve as the action bar; the action bar's title is
        // hidden and the navigation icon closes the activity.
        setSupportActionBar(binding.toolBar as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        (binding.toolBar as Toolbar).setNavigationOnClickListener { finish() }

        // Only the bold part's occurrence inside the full completion-time sentence is bolded; the
        // rest keeps the view's normal style.
        val completionTime = getString(R.string.concierge_referrals_time_to_complete)
        val boldedPortion = getString(R.string.concierge_referrals_time_to_complete_bold_part)
        (binding.timeToCompleteText as TextView).text = BoldTextFormatter.boldSubstring(completionTime, boldedPortion)

        // Only the link part of the notice string is made clickable inside the notice view.
        val noticeText = getString(R.string.concierge_referrals_notice)
        val clickableText = getString(R.string.concierge_referrals_notice_link)
        BoldTextFormatter.setClickableSubstring(binding.notice as TextView, noticeText, clickableText) {}

        pageTracker?.stop()
    }

    /**
     * Setting the listener here runs again on every return to the started state and replaces the
     * previous listener; each tap starts a new registration activity from the button's context.
     */
    override fun onStart() {
        super.onStart()
        (binding.beginButton as Button).setOnClickListener {
            startActivity(Intent(it.context, ImmediateCareFlexibleRegistrationActivity::class.java))
        }
    }

}
