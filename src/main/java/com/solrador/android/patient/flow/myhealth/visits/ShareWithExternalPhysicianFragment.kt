/*
 * Shows an external physician taken from the navigation arguments and lets the user share a visit
 * with them once a confirmation checkbox is ticked. onActivityCreated injects dependencies,
 * registers LiveData observers and click listeners, then publishes the physician into the view
 * model, which draws the initials avatar and the two-line name label. A share tap calls
 * shareVisit. When recordRequest emits, the activity finishes with RESULT_OK and the same call and
 * physician in its extras. The update link navigates to the edit screen, and cancel tracks the
 * action and finishes the activity.
 */
package com.solrador.android.patient.flow.myhealth.visits

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.flow.myhealth.visits.service.RecordRequestService
import com.solrador.android.patient.flow.myhealth.visits.viewmodel.ShareVisitViewModel
import com.solrador.android.patient.provider.model.ExternalPhysician
import com.solrador.android.patient.widget.InitialsAvatarBuilder
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.solrador.android.patient.widget.view.CustomFontCheckBox
import com.solrador.android.patient.widget.view.FontCache
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.util.StringUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_share_with_external_physician.*

/**
 * Share with external physician
 */
class ShareWithExternalPhysicianFragment : BaseFragment2() {

    private val navArgs: ShareWithPhysicianArgs by navArgs()
    // The view model is scoped to this fragment and built on first access. Its factory reads
    // recordRequestService, so the first access must come after injection in onActivityCreated, or
    // the lateinit property throws.
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            ShareVisitViewModel(analytics, recordRequestService)
        }).get(ShareVisitViewModel::class.java)
    }

    // Both values are read from the navigation arguments only when first needed and then reused,
    // including when the result intent is built.
    private val call by lazy { navArgs.call }
    private val physician by lazy { navArgs.physician }

    @Inject
    lateinit var recordRequestService: RecordRequestService

    override fun onCancel() {
        viewModel.trackAction("SHARE VISIT WITH EXTERNAL PHYSICIAN ACTION", "CANCEL")
        requireActivity().finish()
    }
    override fun shouldHandleBack(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_share_with_external_physician, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection has to run before the trackMixpanel call below, because that call is the first
        // access that creates the view model.
        val appComponent = (requireActivity()?.application as DoDApplication).appComponent
        appComponent.inject(this)
        viewModel.trackMixpanel("SHARE VISIT WITH EXTERNAL PHYSICIAN")
        observeViewModel()

        setupClickListeners()

        // The physician observer is registered above, so this assignment renders the avatar and
        // the name label.
        viewModel.physician.value = physician
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {isLoading ->
            onToggleProgressDialog(isLoading)
        })

        viewModel.physician.observe(viewLifecycleOwner, Observer { physician ->
            val initials = physician.name?.let { StringUtils.initials(it) }?.uppercase()
            shareExternalPhysicianImageView.setImageDrawable(
                    InitialsAvatarBuilder.Factory.get()
                            .newBuilder().setTypeface(FontCache.get(FontCache.GRAPHIK_MEDIUM, context))
                            .setTextColor(ContextCompat.getColor(context!!, R.color.charcoal))
                            .setTextSize(context!!.resources.getInteger(R.integer.my_doctor_initial_text_size_20_in_pixel))
                            .build()
                            .generate(initials.toString(), ContextCompat.getColor(context!!, R.color.pressed_background_color))
            )

            shareExternalPhysicianNameTextView.run {
                text = createNameSpannable(physician)
            }
        })

        viewModel.recordRequest.observe(viewLifecycleOwner, Observer{
            // The emitted value is not used. The caller gets back the original call and physician
            // arguments as a bundle.
            requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                putExtras(ShareWithPhysicianArgs(call, physician).toBundle())
            })
            requireActivity().finish()
        })
    }

    private fun setupClickListeners() {
        (shareExternalPhysicianCheckBox as CustomFontCheckBox).setOnCheckedChangeListener { _, isChecked ->
            shareExternalPhysicianPrimaryButton.isEnabled = isChecked
        }

        shareExternalPhysicianPrimaryButton.setOnClickListener {
            viewModel.trackAction("SHARE VISIT WITH EXTERNAL PHYSICIAN ACTION", "SHARE")
            // A missing physician uuid is sent as an empty string and a missing call id as 0.
            // Failures go to ErrorHandler. Success arrives through the recordRequest observer, not
            // through this callback.
            viewModel.shareVisit((physician)?.uuid ?: "", call?.callId ?: 0) { error ->
                ErrorHandler.ErrorReporter.report(this, error)
            }
        }

        shareExternalPhysicianUpdateTextView.setOnClickListener {
            viewModel.trackAction("SHARE VISIT WITH EXTERNAL PHYSICIAN ACTION", "UPDATE")
            findNavController().navigate(ShareDirections.actionUpdatePhysician(call, physician))
        }
    }

    // Builds the text as name, a newline, then clinic name, and styles only from the newline to
    // the end. For "Ann Lee\nCity Clinic", indexOf gives 7 and length gives 19, so characters 7 to
    // 19 get the 16-pixel size, the regular typeface and the light colour. The name keeps the
    // TextView's own style.
    private fun createNameSpannable(doctor: ExternalPhysician): SpannableString {
        val fullName = "${doctor.name}\n${doctor.clinic_name}"
        return SpannableString(fullName).apply {
            val clinicNameStartIndex = indexOf("\n")
            val clinicNameEnd = length
            val largeTextSize = context!!.resources.getInteger(R.integer.my_doctor_initial_text_size_16_in_pixel)
            // The span flags only matter if text is later inserted at the span edges. This string
            // is not edited after the spans are set.
            setSpan(
                    AbsoluteSizeSpan(largeTextSize),
                    clinicNameStartIndex, clinicNameEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            val regularTypeFace = FontCache.get(FontCache.GRAPHIK_REGULAR, context)
            setSpan(CustomTypefaceSpan(regularTypeFace), clinicNameStartIndex, clinicNameEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val textColor = ContextCompat.getColor(context!!, R.color.graphik_light_text_color)
            setSpan(ForegroundColorSpan(textColor), clinicNameStartIndex, clinicNameEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
