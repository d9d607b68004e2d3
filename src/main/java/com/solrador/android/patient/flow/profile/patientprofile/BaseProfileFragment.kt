/*
 * Base fragment for the profile add screens. It injects its dependencies, inflates the shared
 * add-item layout and, in onViewCreated, runs a fixed series of overridable hooks that subclasses
 * use to fill in the title, description, buttons and existing entries. After the hooks have added
 * rows, each entry group stays visible only if its container received children, and onDataLoaded
 * runs last. The draft read through allergyStore lives on the host MemberProfileActivity, so this
 * fragment works only inside that activity.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.repository.MemberRepository
import core.common.app.shared.repository.MemberProfileRepository
import javax.inject.Inject
import shared.doctor.android.app.eventbus.EventBus

/**
 * Base of the health profile's add screens (fragment_add_profile_item): the title and description, the entry rows
 * (the list padded first, setupButtons, then one row a entry), and the add and save buttons.
 */
abstract class BaseProfileFragment : BaseFragment2() {

    /**
     * These fields are set by the injection at the top of onCreate and are unusable before it.
     */
    @Inject
    lateinit var patientRepository: MemberProfileRepository

    @Inject
    lateinit var memberRepository: MemberRepository

    @Inject
    lateinit var appEventBus: EventBus

    @Inject
    lateinit var sessionManager: SessionManager

    protected val analyticsTracker: MixpanelAPI? get() = analytics

    protected fun profileRepository() = patientRepository

    protected fun patientSession() = sessionManager

    /**
     * profileStore, profileViewModel and allergyStore all return the same host-owned draft;
     * reading any of them before the fragment is attached throws from requireActivity.
     */
    protected fun profileStore() = allergyStore

    protected val profileViewModel get() = allergyStore

    /**
     * Lazy because getString needs an attached context; it resolves on first use, not when the
     * fragment is constructed.
     */
    protected val missingAllergyMessage: String by lazy { getString(R.string.missing_allergy_dialog_body) }

    /** The new-profile flow's answers, kept by the host until the review saves them. */
    protected val allergyStore: MemberProfileActivity.ProfileDraft
        get() = (requireActivity() as MemberProfileActivity).profileDraft

    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity().application as DoDApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_add_profile_item, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getTitleResId defaults to titleRes, which is 0, so a subclass overrides one of them to
        // supply a string resource.
        view.findViewById<TextView>(R.id.add_profile_item_title).setText(getTitleResId())
        setDescriptionText()
        bindDescription()
        hideDescription()
        setupButtons()
        // The three populate hooks run after setupButtons and before the visibility loop, which
        // depends on the rows they added.
        addExistingAllergyViews()
        addExistingMedicationViews()
        populateSurgeryEntries()
        // The layout holds each add screen's rows and buttons: those of the other kinds do not show.
        for ((group, rows) in listOf(R.id.profile_allergies_group to R.id.add_profile_item_list_container,
                R.id.profile_medications_group to R.id.linearLayoutMedications, R.id.profile_surgeries_group to R.id.surgeriesContainer)) {
            // Example: an allergies screen that added two rows keeps the allergies group visible
            // and hides the medications and surgeries groups, whose containers stay empty.
            view.findViewById<View>(group).visibility = if (view.findViewById<ViewGroup>(rows).childCount > 0) View.VISIBLE else View.GONE
        }
        // Runs after the visibility pass, so subclasses see the groups already shown or hidden.
        onDataLoaded()
    }

    open fun showsBackButton(): Boolean = true

    open val titleRes: Int get() = 0

    open fun getTitleResId(): Int = titleRes

    open fun setDescriptionText() {}

    open fun bindDescription() {}

    open fun hideDescription() {}

    /**
     * The only hook a subclass must implement; it runs before the existing entries are added.
     */
    abstract fun setupButtons()

    open fun addExistingAllergyViews() {}

    open fun addExistingMedicationViews() {}

    open fun populateSurgeryEntries() {}

    open fun allowsSkip(): Boolean = true

    open fun onSkip() {}

    open fun onDataLoaded() {}
}
