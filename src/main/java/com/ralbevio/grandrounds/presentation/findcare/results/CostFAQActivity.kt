/*
 * Shows a cost-estimate FAQ screen with a toolbar, a video that resumes where it left off, four
 * expandable question cards and a button to message the care team. Callers build the launching
 * Intent through getIntent, which packs all search and cost fields into one Parcelable Extras. The
 * activity reads that object lazily and reuses it for every analytics event. onCreate inflates the
 * layout, wires the video and the cards, tracks the page view and closes the load trace span. The
 * video position passes through videoPlaybackTime: it is captured in onPause, written to and read
 * back from the instance-state Bundle, and applied when the video is prepared.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.MediaController
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ClickMessageTheCareTeamFromCostEvent
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ViewCostFAQDetails
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ViewCostFAQPage
import com.ralbevio.grandrounds.analytics.snowplow.findcare.ClickMessageCareTeamSnowplowEvent
import com.ralbevio.grandrounds.databinding.ActivityCostFaqBinding
import com.ralbevio.grandrounds.databinding.ExpandedViewItemBinding
import com.ralbevio.grandrounds.extensions.toBulletedList
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import performance.startInitialLoadSpan
import snowplow.SnowplowHelper
import performance.PageAttributesProvider
import performance.TraceSpan
import views.setDebouncedClickListener as throttledClick

@AndroidEntryPoint(BaseActivity::class)
class CostFAQActivity : Hilt_CostFAQActivity(), PageAttributesProvider {

    /**
     * Load-timing span opened at the start of onCreate and ended at its close; it is null before
     * onCreate runs.
     */
    private var traceSpan: TraceSpan? = null
    /**
     * Video position in VideoView.currentPosition units, 0 on a fresh launch; it is the one piece
     * of state linking the pause, save, restore and prepare callbacks.
     */
    private var videoPlaybackTime = 0

    @Inject
    lateinit var snowplowHelper: SnowplowHelper

    private lateinit var binding: ActivityCostFaqBinding
    /**
     * Decoded once on first access and shared by all tracking methods. The !! makes the intent
     * extra a precondition: launching without an Extras under KEY_EXTRAS, as getIntent supplies,
     * throws on first use.
     */
    val extras: Extras by lazy {
        // the typed getParcelableExtra overload is only used above API 33
        (
            if (Build.VERSION.SDK_INT > 33) intent.getParcelableExtra(KEY_EXTRAS, Extras::class.java)
            else intent.getParcelableExtra<Parcelable>(KEY_EXTRAS) as? Extras
            )!!
    }

    /**
     * Carries the search result's identifiers and cost range into this screen, and every field is
     * non-null. npis must hold at least one entry, because each tracking method reads
     * npis.first(), which throws on an empty list.
     */
    @Parcelize
    data class Extras(
        val percentRank: Float,
        val rank: Int,
        val providerType: String,
        val medicalTermUid: String,
        val providerUid: String,
        val npis: List<String>,
        val searchId: String,
        val dataSource: String,
        val cchServiceId: String,
        val costMin: Float,
        val costMax: Float,
        val yourCostMin: Float,
        val yourCostMax: Float,
        val errorSource: String,
        val amplitudeSource: String,
        val snowplowSource: String,
    ) : Parcelable

    companion object {
        private const val KEY_EXTRAS = "key_extras"
        /**
         * Bundle key that carries videoPlaybackTime through saved instance state.
         */
        private const val KEY_VIDEO_PLAYBACK_TIME = "key_video_playback_time"

        /**
         * Builds the launch Intent by passing the arguments positionally into Extras, so their
         * order must match the Extras constructor; neighbouring Float or String arguments would
         * swap silently if reordered.
         */
        fun getIntent(
            context: Context,
            percentRank: Float,
            rank: Int,
            providerType: String,
            medicalTermUid: String,
            providerUid: String,
            npis: List<String>,
            searchId: String,
            dataSource: String,
            cchServiceId: String,
            costMin: Float,
            costMax: Float,
            yourCostMin: Float,
            yourCostMax: Float,
            errorSource: String,
            amplitudeSource: String,
            snowplowSource: String,
        ) = Intent(context, CostFAQActivity::class.java).apply {
            putExtra(
                KEY_EXTRAS,
                Extras(
                    percentRank,
                    rank,
                    providerType,
                    medicalTermUid,
                    providerUid,
                    npis,
                    searchId,
                    dataSource,
                    cchServiceId,
                    costMin,
                    costMax,
                    yourCostMin,
                    yourCostMax,
                    errorSource,
                    amplitudeSource,
                    snowplowSource,
                ),
            )
        }
    }

    /**
     * A new PageAttributes is built on each read, naming the page and tying it to the
     * insurance-understanding journey and team.
     */
    override val pageAttributes get() = PageAttributes(
        "Cost Estimate Frequently Asked Questions",
        listOf(EssentialJourney.INSURANCE_UNDERSTANDING),
        listOf(IHTeam.INSURANCE_UNDERSTANDING),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started right after super.onCreate so the span covers inflation, view setup and the
        // page-view event.
        traceSpan = startInitialLoadSpan(this)

        binding = ActivityCostFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.faqToolbar.title = getString(R.string.cost_estimates_title)
        binding.faqToolbar.setNavigationOnClickListener { finish() }

        setupVideoView()

        binding.sectionOne.headerTitle.text = getString(R.string.cost_faq_section_one_header)
        val bullets =
            listOf(
                getString(R.string.cost_faq_section_one_section_bullet_one),
                getString(R.string.cost_faq_section_one_section_bullet_two),
            )
        bullets.toBulletedList(this)

        // Section one's body is prose, then a bulleted list of the two bullet strings, then more
        // prose, joined as one plain string.
        val sectionOneBody =
            getString(R.string.cost_faq_section_one_section_one) +
                bullets.toBulletedList(this) +
                getString(R.string.cost_faq_section_one_section_two)

        setupCardView(
            header = getString(R.string.cost_faq_section_one_header),
            body = sectionOneBody,
            cardView = binding.sectionOne,
        )

        setupCardView(
            header = getString(R.string.cost_faq_section_two_header),
            body = getString(R.string.cost_faq_section_two_text),
            cardView = binding.sectionTwo,
        )

        setupCardView(
            header = getString(R.string.cost_faq_section_three_header),
            body = getString(R.string.cost_faq_section_three_text),
            cardView = binding.sectionThree,
        )

        setupCardView(
            header = getString(R.string.cost_faq_section_four_header),
            body = getString(R.string.cost_faq_section_four_text),
            cardView = binding.sectionFour,
        )

        // Debounced so rapid taps do not emit duplicate events or navigate twice; the event is
        // sent before navigating away.
        binding.messageCareTeam.throttledClick {
            trackMessageCareTeam()
            takeToHome("CostFAQActivity", tabToOpen = 2)
        }

        // The page view is tracked once per onCreate, so a configuration change that recreates the
        // activity tracks it again.
        trackViewCostFAQPage()

        traceSpan?.end()
    }

    /**
     * Fills one expandable card and makes a tap on its header toggle the expandable view. The
     * listener turns the expansion fraction into arrow rotation: 0.5 gives 90 degrees and fully
     * open gives 180. It also tracks a details view with the header text each time the card
     * reaches the fully expanded state, so reopening a card tracks again.
     */
    private fun setupCardView(header: String, body: String, cardView: ExpandedViewItemBinding) {
        cardView.headerTitle.text = header
        cardView.bodyText.text = body

        cardView.header.throttledClick {
            cardView.expandableView.toggle()
        }

        cardView.expandableView.setOnExpansionUpdateListener { expansionFraction, state ->

            cardView.downArrow.rotationX = expansionFraction * 180f

            // state 3 is fully expanded
            if (state == 3) {
                trackViewCostFAQDetails(header)
            }
        }
    }

    private fun setupVideoView() {
        val videoView = binding.videoView
        // The controller is anchored to the video view so its playback controls are placed against
        // it.
        val mc = MediaController(this)

        val vimeoVideoId = appKeys.vimeoVideoId
        videoView.setVideoPath(vimeoVideoId)
        mc.setAnchorView(binding.videoView)
        videoView.setMediaController(mc)

        // Runs once the media is ready: it hides the spinner, seeks to the saved position clamped
        // at zero, reveals the view and starts playback, so the video resumes rather than
        // restarting.
        videoView.setOnPreparedListener {

            binding.videoProgress.visibility = View.GONE
            videoView.seekTo(videoPlaybackTime.coerceAtLeast(0))
            videoView.visibility = View.VISIBLE
            videoView.start()
        }
    }

    /**
     * Sends the same click to two pipelines: an Amplitude event via emitEvent and a Snowplow event
     * through the injected helper, which also adds the customer id. The two use differently
     * formatted source screen names, so each must stay as its pipeline expects.
     */
    private fun trackMessageCareTeam() {
        val event =
            ClickMessageTheCareTeamFromCostEvent(
                percentRank = extras.percentRank,
                rank = extras.rank,
                providerType = extras.providerType,
                medicalTermUid = extras.medicalTermUid,
                providerUid = extras.providerUid,
                npi = extras.npis.first(),
                searchId = extras.searchId,
                sourceScreen = "Cost FAQs",
                dataSource = extras.dataSource,
                cchServiceId = extras.cchServiceId,
                costMin = extras.costMin,
                costMax = extras.costMax,
                yourCostMin = extras.yourCostMin,
                yourCostMax = extras.yourCostMax,
                errorSource = extras.errorSource,
            )
        event.emitEvent()

        snowplowHelper.trackEvent(
            ClickMessageCareTeamSnowplowEvent(
                customerId = appLevelData.customerId,
                percentRank = extras.percentRank,
                rank = extras.rank,
                providerType = extras.providerType,
                medicalTermUid = extras.medicalTermUid,
                uid = extras.providerUid,
                npi = extras.npis.first(),
                searchId = extras.searchId,
                sourceScreen = "cost_faqs",
                dataSource = extras.dataSource,
                cchServiceId = extras.cchServiceId,
                costMin = extras.costMin,
                costMax = extras.costMax,
                yourCostMin = extras.yourCostMin,
                yourCostMax = extras.yourCostMax,
                errorSource = extras.errorSource,
            ),
            false,
        )
    }

    /**
     * sourceSection is the card's header text, so changing a header string changes the tracked
     * value.
     */
    private fun trackViewCostFAQDetails(sourceSection: String) {
        AnalyticsTracker.track(
            ViewCostFAQDetails(
                searchId = extras.searchId,
                uid = extras.providerUid,
                sourceSection = sourceSection,
            ),
            true,
        )
    }

    /**
     * Unlike the message-care-team events, sourceScreen here comes from the caller's
     * amplitudeSource in the extras.
     */
    private fun trackViewCostFAQPage() {
        AnalyticsTracker.track(
            ViewCostFAQPage(
                percentRank = extras.percentRank,
                rank = extras.rank,
                providerType = extras.providerType,
                medicalTermUid = extras.medicalTermUid,
                providerUid = extras.providerUid,
                npi = extras.npis.first(),
                searchId = extras.searchId,
                sourceScreen = extras.amplitudeSource,
                dataSource = extras.dataSource,
                cchServiceId = extras.cchServiceId,
                costMin = extras.costMin,
                costMax = extras.costMax,
                yourCostMin = extras.yourCostMin,
                yourCostMax = extras.yourCostMax,
                errorSource = extras.errorSource,
            ),
            true,
        )
    }

    override fun onPause() {
        super.onPause()
        // Captured on every pause because onSaveInstanceState writes only this field, not the
        // view's own position.
        videoPlaybackTime = binding.videoView.currentPosition
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getInt returns 0 when the key is missing, which makes the video start from the
        // beginning.
        videoPlaybackTime = savedInstanceState.getInt(KEY_VIDEO_PLAYBACK_TIME)
    }

    override fun onResume() {
        super.onResume()
        // Shows the spinner again on every resume; the prepared listener is the only code that
        // hides it.
        binding.videoProgress.visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the position last captured in onPause, so the prepared listener can seek back to
        // it after recreation.
        outState.putInt(KEY_VIDEO_PLAYBACK_TIME, videoPlaybackTime)
    }
}
