/*
 * Lets the user choose a duration as a count on a seekbar and a period unit in a spinner, and
 * shows the result as a label that moves with the seekbar thumb. Any change to either control
 * calls updateDurationDisplay, which refreshes the label text, the adapter's quantity, the
 * accessibility descriptions and the label's position. onCreate injects dependencies, restores the
 * saved seekbar progress and unit or applies a default, then draws the display once. Next, from
 * the button or the menu, saves both values to dataStoreHelper. For three care types it then
 * continues the intake flow through intakeMemberFlowHelper, and Back steps that helper back for
 * the same types.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.adapters.DurationAdapter
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.CareType
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import kotlin.math.max
import kotlinx.android.synthetic.main.activity_intake_duration.*

class IntakeDurationActivity : ProgressDialogHelper() {

    companion object {
        /**
         * Builds an intent with no extras, so careType falls back to UNKNOWN unless the caller
         * adds "care_type".
         */
        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, IntakeDurationActivity::class.java)
    }


    @JvmField
    @Inject
    var mixpanel: MixpanelAPI? = null

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var intakeMemberFlowHelper: IntakeMemberFlowHelper

    val spinnerAdapter: DurationAdapter by lazy {
        DurationAdapter(
            this,
            R.layout.duration_drop_down
        )
    }

    private val selectedProviderId by lazy { intent.getIntExtra("selectedProviderId", 0) }
    // A selected member id of zero or less counts as no selection, and the account holder's own id
    // counts as not custodial.
    private fun isCustodial(): Boolean = (dataStoreHelper.getSelectedMemberId() > 0
            && dataStoreHelper.getSelectedMemberId() != sessionManager.getAccountHolderId())

    // When the "care_type" extra is absent, UNKNOWN makes next() save the duration without moving
    // on.
    val careType: CareType by lazy {
        if (intent.hasExtra("care_type")) intent.extras?.get("care_type")
                as CareType else CareType.UNKNOWN
    }

    private fun updateDurationDisplay() {
        val seekBarAppCompat = durationSeekbar
        // Progress 0 shows as 1, so the seekbar spans 1 to max + 1.
        var duration = seekBarAppCompat.progress + 1 // seekbar value/progress starts at zero
        // Adds a plus sign only at the top of the range with the plural years unit; if max were
        // 11, progress 11 shows "12+".
        val is12PlusYears = duration == seekBarAppCompat.max + 1 &&
                durationSpinner.selectedItem == resources.getQuantityString(R.plurals.years, 2)

        val durationPrefix = duration.toString() + if (is12PlusYears) getString(R.string.plus_sign) else ""
        durationText.text = durationPrefix

        spinnerAdapter.setQuantity(duration)

        val durationQuantity =
            durationSpinner.selectedItem?.toString() ?: ""
        val seekBarCD =
            getString(R.string.content_description_quantity_duration, durationPrefix, durationQuantity)
        durationText.contentDescription = seekBarCD
        seekBarAppCompat.contentDescription = seekBarCD
        // move the duration text so it follows the seekbar thumb
        val x = (seekBarAppCompat.thumbOffset
                + ((seekBarAppCompat.width - seekBarAppCompat.paddingLeft
                    - seekBarAppCompat.paddingRight)
                * (seekBarAppCompat.progress.toFloat() / seekBarAppCompat.max)))
        // Example: with a 400 px track after padding and progress 5 of max 10, x is thumbOffset +
        // 200; adding half the thumb width and subtracting half the label width centres the label,
        // and the clamp at 0 keeps it from moving left of the start.
        val movePos =
            max(0f, x + seekBarAppCompat.thumb.intrinsicWidth / 2 - durationText.width / 2f)
        durationText.translationX = movePos
    }

    private fun next() {
        saveDuration()
        when (careType) {
            CareType.ON_DEMAND_VISIT, CareType.MEDICAL_APPOINTMENT, CareType.BH_APPOINTMENT
            ->  intakeMemberFlowHelper.makeMemberIntakeFlow(this)

            else -> return
        }
    }


    // With progress 4 and unit "weeks", this stores "5 weeks" as the duration and "4 weeks" as the
    // progress; onCreate parses the progress form back.
    fun saveDuration() {
        val durationValue = durationSeekbar.progress + 1
        val periodValue = durationSpinner.selectedItem.toString()
        dataStoreHelper.setDuration("$durationValue $periodValue")
        dataStoreHelper.setDurationProgress("${durationValue.minus(1)} $periodValue")
        AnalyticsTracker.track(mixpanel,
            "TIME PERIOD ACTION",
            AnalyticsTracker.buildProperties("${durationText.text} $periodValue")
        )
    }

    // For these care types the helper steps back before the activity closes, mirroring the step
    // that next() takes forward.
    override fun onBackPressed() =
        when (careType){
            CareType.ON_DEMAND_VISIT, CareType.MEDICAL_APPOINTMENT, CareType.BH_APPOINTMENT ->{

                intakeMemberFlowHelper.stepBack()
                super.onBackPressed()
            }
            else -> super.onBackPressed()

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intake_duration)
        (application as DoDApplication).appComponent.inject(this)
        // The title reads dataStoreHelper and sessionManager, so injection must come before this
        // line.
        durationTitleView.text =
            getString(
                if (isCustodial()) R.string.how_long_duration_custodial
                else R.string.how_long_duration_account_holder)

        durationSpinner.adapter = spinnerAdapter;

        (durationSeekbar as AppCompatSeekBar).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                // Fires for programmatic changes too, so restoring the progress below redraws the
                // display.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
                    updateDurationDisplay()

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            }
        )
        durationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                updateDurationDisplay()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        dataStoreHelper.getDurationProgress().let {
            if (!it.isNullOrEmpty()) {
                // Takes the first token as the raw progress and the last token as the unit,
                // matching what saveDuration writes.
                val storedDuration = it.split(" ")
                val storedValue = storedDuration.first().toInt()
                val storedPeriod = storedDuration.last()

                durationSeekbar.progress = storedValue

                durationSpinner.setSelection(spinnerAdapter.positionOf(storedPeriod))
            } else {
                // Set default value to 2
                durationSeekbar.progress = 2
                // Progress 2 shows as 3; updateDurationDisplay below then replaces this quantity
                // with the shown count.
                spinnerAdapter.setQuantity(0)
            }
        }

        // Setting the progress to its current value fires no change, so the display is refreshed
        // here directly.
        updateDurationDisplay()

        fab.setOnClickListener { next() }
        AnalyticsTracker.track(mixpanel,
            "TIME PERIOD", null)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.next_intake, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The menu item and the button share next(), so both paths save before leaving.
        if (item?.itemId == R.id.action_next) {
            next()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
    }
}
