/*
 * Lets a member pick medical conditions for a profile, then routes to the next screen. Dagger
 * injection in onCreate must come before the lazy presenter is first used. onActivityCreated then
 * sets the title and asks the presenter for conditions, and those fill the injected
 * ConditionsPickerView that onViewCreated places in the conditions container. The picker reports
 * selection changes, actions and the final feature list through three lambdas, and the presenter
 * answers loadFeatures through callbacks that show a dialog, log an error or navigate. Navigation
 * arguments choose between the new-profile path and the review path.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.profile.patientprofile.contract.ProfileView
import com.solrador.android.patient.flow.profile.patientprofile.di.ProfileModule
import com.solrador.android.patient.flow.profile.patientprofile.presenter.ProfilePresenter
import com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowHelper
import com.solrador.android.patient.flow.profile.patientprofile.view.ConditionsPickerView
import com.solrador.android.patient.misc.DebugLogger
import com.solrador.android.patient.model.patientprofile.Condition
import com.solrador.android.patient.model.patientprofile.ProfileFeature
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.jakewharton.rxbinding3.view.clicks
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.reactivex.Observable
import javax.inject.Inject
import org.jetbrains.anko.textResource
import com.solrador.android.patient.ViewIds
import com.solrador.android.util.AnnotationType
import com.solrador.android.util.addAnnotation
import app.core.android.common.util.throttleClicks as filterRapidClicks
import com.solrador.android.util.toSpannableString
import shared.core.android.ui.error.handling.reportError as report
import core.data.android.app.network.service.MemberProfileService
import com.solrador.android.patient.net.service.MemberService
import core.common.app.shared.repository.MemberProfileRepository
import com.solrador.android.patient.repository.MemberRepository

/**
 * The class is open and bodyTextRes is open, so a subclass can change the body text shown under
 * the title while keeping the rest of the flow.
 */
open class EditMedicalConditionsFragment : BaseFragment2(), ProfileView {
    @Inject
    lateinit var memberService: MemberService

    @Inject
    lateinit var memberProfileService: MemberProfileService

    @Inject
    lateinit var memberRepository: MemberRepository

    @Inject
    lateinit var memberProfileRepository: MemberProfileRepository

    @Inject
    @JvmField
    var mixpanelApi: MixpanelAPI? = null

    @Inject
    lateinit var dataStore: SessionManager

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var primaryView: ConditionsPickerView

    @Inject
    lateinit var intakeController: IntakeMemberFlowHelper

    /**
     * Carries careType, visitType, flowType, isSelf and isNewProfile, which this fragment reads
     * and forwards into the arguments of every screen it navigates to.
     */
    private val profileArgs by navArgs<ProfileArgs>()

    /**
     * Passed to the picker, so the picker's selection updates reach the presenter without the
     * picker holding a presenter reference.
     */
    private val onSelectionChanged: ((Int, Int) -> Unit) = { selected, max ->
        presenter.selectionChanged(selected, max)
    }

    private val onActionSelected: ((Int, String) -> Unit) = { index, action ->
        presenter.actionSelected(index, action)
    }

    /**
     * Built lazily because it needs compositeDisposable and the injected services; its first use
     * is in onCreate right after inject(this), so every constructor argument is already set.
     */
    protected val presenter: ProfilePresenter by lazy {
        ProfilePresenter(
                compositeDisposable,
                memberService,
                dataStoreHelper,
                memberRepository,
                memberProfileRepository,
                memberProfileService
        )
    }

    /**
     * Expects a non-null ArrayList of Condition: a picker result of two conditions becomes a
     * two-element array in the review arguments, with the current isNewProfile flag.
     */
    private val onFeaturesSelected: ((List<ProfileFeature>?) -> Unit) = {
        findNavController().navigate(
                R.id.reviewProfileFragment,
                ReviewProfileArgs(
                        profileArgs.careType,
                        profileArgs.visitType,
                        profileArgs.flowType,
                        isSelfFlow(),
                        isNewProfileFlow(),
                        (it as ArrayList<Condition>).toTypedArray<ProfileFeature>()
                ).toBundle()
        )
    }

    /**
     * The host activity must be a MemberProfileActivity, since the toolbar is installed as its
     * support action bar.
     */
    private fun setupToolbar() {
        val toolbar = findViewByIdCached(ViewIds.toolbar) as Toolbar?
        val activity = requireActivity() as MemberProfileActivity
        activity.setSupportActionBar(toolbar)
        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
        }
        val titleRes = if (isNewProfileFlow()) {
            R.string.add_conditions_title_new_flow
        } else {
            R.string.add_conditions_title_review_flow
        }
        val title = getString(titleRes)
        val titleSpan = title.addAnnotation(AnnotationType.TITLE)
        // The body is prefixed with two newlines so it starts as a separate paragraph under the
        // title inside the single annotated text view.
        val bodySpan = ("\n\n" + getString(this.bodyTextRes)).addAnnotation(AnnotationType.BODY)
        val annotated = TextUtils.concat(titleSpan, bodySpan)
        val spannable = annotated.toSpannableString(requireContext())
        val titleView = findViewByIdCached(ViewIds.titleTextView) as CustomFontTextView
        titleView.text = spannable
    }

    private fun showSaveError(throwable: Throwable) {
        DebugLogger.log(requireContext(), String.format("Unable to save medical conditions, received %s", throwable.message))
    }

    /**
     * A new profile saves its care type and continues to the surgery prompt. Otherwise the review
     * screen opens with isNewProfile false and no conditions passed along.
     */
    private fun navigateNext() {
        if (isNewProfileFlow()) {
            presenter.saveCareType(profileArgs.careType)
            findNavController().navigate(
                    R.id.surgeryPromptFragment,
                    SurgeryPromptArgs(profileArgs.careType, profileArgs.visitType, profileArgs.flowType, isSelfFlow()).toBundle()
            )
        } else {
            findNavController().navigate(
                    R.id.reviewProfileFragment,
                    ReviewProfileArgs(
                            profileArgs.careType,
                            profileArgs.visitType,
                            profileArgs.flowType,
                            isSelfFlow(),
                            false,
                            emptyArray()
                    ).toBundle()
            )
        }
    }

    /**
     * Defaults to 2. onCreate reads it to decide on presenter.initialize, and the loading and
     * picker calls pass it on.
     */
    private var flowType = 2

    /**
     * The picker receives all three callbacks here, and the next button only appears once
     * conditions have loaded.
     */
    private fun showConditions(conditions: List<Condition>) {
        primaryView.updateConditions(
                flowType,
                conditions,
                isNewProfileFlow(),
                onSelectionChanged,
                onActionSelected,
                onFeaturesSelected
        )
        showNextButton()
    }

    private fun handleError(throwable: Throwable) {
        report(throwable)
    }

    private fun showNextButton() {
        val buttonTextRes = if (isNewProfileFlow()) {
            R.string.text_continue
        } else {
            R.string.save_txt
        }
        val button = findViewByIdCached(ViewIds.nextButton) as CustomFontButton
        button.textResource = buttonTextRes
        button.visibility = View.VISIBLE
        // The add-other-condition view must exist in the inflated layout, or the non-null
        // assertion throws.
        findViewByIdCached(ViewIds.addOtherConditionView)!!.visibility = View.VISIBLE
    }

    /**
     * The presenter decides the outcome and reports it through one of three callbacks: an empty
     * selection shows the no-conditions dialog, a failure is only logged, and success moves to the
     * next screen.
     */
    override fun loadFeatures(attributes: List<ProfileFeature>?) {
        presenter.loadFeatures(
                attributes,
                { showNoConditionsDialog() },
                { showSaveError(it) },
                { navigateNext() }
        )
    }

    /**
     * isSelf picks the plain body text, and any other member gets the custodial wording.
     */
    open val bodyTextRes: Int
        @StringRes
        get() = if (profileArgs.isSelf) {
            R.string.add_conditions_body_text
        } else {
            R.string.add_conditions_body_text_custodial
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
        // Observing with viewLifecycleOwner ties the loading updates to the current view, so they
        // stop when that view is destroyed.
        presenter.loading().observe(
                viewLifecycleOwner,
                Observer<Boolean> {
                    showLoading(it, false)
                }
        )
        // Failures go to report instead of the UI, so the picker stays empty and the next button
        // stays hidden.
        presenter.loadConditions(
                flowType,
                { showConditions(it) },
                { handleError(it) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val componentBuilder = (requireActivity().applicationContext as DoDApplication).appComponent
                .profileComponentBuilder()
        componentBuilder.module(ProfileModule(requireActivity(), this))
        componentBuilder.build().inject(this)
        // The presenter's patientId comes from the flowType navigation argument, not from the
        // flowType field.
        presenter.patientId = profileArgs.flowType
        // Initialization runs only while the field still holds 2, so calling setFlowType with
        // another value before onCreate skips it.
        if (flowType == 2) {
            presenter.initialize(flowType)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_medical_conditions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because primaryView is injected once per fragment, a recreated view can find it still
        // attached to the earlier container. It is then moved across and configured again, and the
        // next button is shown without waiting for a reload.
        val parent = primaryView.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(primaryView)
            (findViewByIdCached(ViewIds.conditionsContainer) as FrameLayout).addView(primaryView)
            showNextButton()
            primaryView.configure(
                    flowType,
                    isNewProfileFlow(),
                    onSelectionChanged,
                    onFeaturesSelected
            )
        } else {
            (findViewByIdCached(ViewIds.conditionsContainer) as FrameLayout).addView(primaryView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache stops later lookups from returning views of the destroyed hierarchy.
        clearViewCache()
    }

    override fun onNoop() {

    }

    override fun usesToolbarBack(): Boolean {
        return false
    }

    fun setFlowType(type: Int) {
        flowType = type
    }

    /**
     * The OK button gets an empty listener. After the dialog opens, the picker is reconfigured so
     * its next result goes to review with no conditions.
     */
    protected fun showNoConditionsDialog() {
        Dialogs.create(requireActivity(), R.string.title_dialog_no_conditions_selected).run {
            setMessage(R.string.body_dialog_no_conditions_selected)
            setPositiveButton(R.string.ok_label, Dialogs.DialogButtonListener { })
            show()
        }
        // This replacement callback ignores the list it receives and always passes an empty array,
        // keeping the current isNewProfile flag.
        primaryView.configure(flowType, isNewProfileFlow(), onSelectionChanged) {
            findNavController().navigate(
                    R.id.reviewProfileFragment,
                    ReviewProfileArgs(
                            profileArgs.careType,
                            profileArgs.visitType,
                            profileArgs.flowType,
                            isSelfFlow(),
                            isNewProfileFlow(),
                            emptyArray()
                    ).toBundle()
            )
        }
    }

    /**
     * Exposes the next button's clicks as Any after filterRapidClicks, so the ProfileView side
     * receives the filtered stream.
     */
    override fun nextClicks(): Observable<Any> {
        val button = findViewByIdCached(ViewIds.nextButton) as CustomFontButton
        val clicks = button.clicks().cast(Any::class.java)
        return clicks.filterRapidClicks()
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    protected fun isSelfFlow(): Boolean {
        return profileArgs.isSelf
    }

    protected fun isNewProfileFlow(): Boolean {
        return profileArgs.isNewProfile
    }

    // Views looked up by id are kept until the fragment's view is destroyed.
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * The first lookup of an id searches the fragment view and stores the result, and later calls
     * return the stored view. A stored null counts as a miss and is searched again. With no
     * fragment view, it returns null and caches nothing.
     */
    fun findViewByIdCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        var view = viewCache!![id]
        if (view == null) {
            val root = this.view ?: return null
            view = root.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
