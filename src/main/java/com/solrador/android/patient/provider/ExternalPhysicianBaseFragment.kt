package com.solrador.android.patient.provider

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.provider.model.ExternalPhysician
import com.solrador.android.patient.provider.service.ExternalProviderService
import com.solrador.android.patient.widget.view.DoDInputLayout
import javax.inject.Inject

/**
 * Base of the outside physician screens (layout fragment_external_physician): the physician's
 * name, clinic, phone (ten digits, when given) with its extension, fax, city and state, and whether they are the
 * member's primary care provider or another kind (named then). Save checks the required fields and
 * adds the physician, or updates the one being edited ([getPhysician]); Delete (shown as
 * [getDeleteVisibility] says) removes it; Cancel runs [onCancel]. A new physician belongs to
 * [getMemberUserUuid].
 */
abstract class ExternalPhysicianBaseFragment : BaseFragment2() {

    @Inject
    lateinit var externalProviderService: ExternalProviderService

    @Inject
    lateinit var userSession: SessionManager

    protected val presenter by lazy { ExternalPhysicianPresenter(externalProviderService, mixpanel) }

    protected val physicianPresenter by lazy { PhysicianPresenter(mixpanel, externalProviderService) { onToggleProgressDialog(it) } }

    /** The physician being edited; null while adding one. */
    protected val physicianToEdit: ExternalPhysician? by lazy { getPhysician() }

    /** The title of the screen, by whether a physician is added or edited. */
    fun interface TitleSource {
        fun getTitle(): String
    }

    abstract fun getPhysician(): ExternalPhysician?

    abstract fun addPhysician(targetedData: ExternalPhysician)

    abstract fun updatePhysician(targetedData: ExternalPhysician)

    open fun deletePhysician(physician: ExternalPhysician?) {}

    /** A physician was saved (added or changed). */
    open fun onPhysicianSaved(physician: ExternalPhysician?) {}

    /** The kind of visit the form is shown for. */
    open fun getVisitType(): Int = 0

    /** The member whose physician this is. */
    open fun getMemberUserUuid(): String? = userSession.uuid

    open fun getScreenTitle(): String? = null

    open fun getDeleteVisibility(): Int = View.GONE

    /** Whether the form is a screen of its own (its host shows its title) rather than a step of another flow. */
    open fun isStandaloneScreen(): Boolean = false

    /** The physician being edited; null while one is added. */
    protected fun getEditTarget(): ExternalPhysician? = getPhysician()

    protected fun getTitleSource(): TitleSource = TitleSource {
        getString(if (getEditTarget() != null) R.string.provider_edit_external_physician else R.string.provider_add_external_physician)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as DoDApplication).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_external_physician, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isStandaloneScreen()) getScreenTitle()?.let { requireActivity().title = it }
        val view = requireView()
        getEditTarget()?.let { show(it) }
        view.findViewById<View>(R.id.external_physician_delete_button).apply {
            visibility = getDeleteVisibility()
            setOnClickListener { deletePhysician(getEditTarget()) }
        }
        view.findViewById<View>(R.id.external_physician_cancel_button).setOnClickListener { onCancel() }
        view.findViewById<View>(R.id.external_physician_save_button).setOnClickListener { save() }
    }

    override fun onDestroyView() {
        physicianPresenter.clear()
        presenter.clear()
        super.onDestroyView()
    }

    private fun field(id: Int): DoDInputLayout = requireView().findViewById(id)

    private fun types(): RadioGroup = requireView().findViewById(R.id.external_physician_type)

    private fun show(physician: ExternalPhysician) {
        field(R.id.external_physician_name).setText(physician.name)
        field(R.id.external_physician_clinic).setText(physician.clinic_name)
        field(R.id.external_physician_phone).setText(physician.phone)
        field(R.id.external_physician_extension).setText(physician.phone_extension)
        field(R.id.external_physician_fax).setText(physician.fax)
        field(R.id.external_physician_city).setText(physician.city)
        field(R.id.external_physician_state).setText(physician.state)
        field(R.id.external_physician_other_type).setText(physician.other_provider_type)
        val type = physician.provider_type?.let { ExternalPhysician.ProviderType.fromValue(it) }
        types().check(if (type == ExternalPhysician.ProviderType.OTHER) R.id.external_physician_type_other else R.id.external_physician_type_pcp)
    }

    /** Checks the form; when it is complete the physician is added, or the edited one updated. */
    private fun save() {
        val name = field(R.id.external_physician_name)
        val phone = field(R.id.external_physician_phone)
        val other = field(R.id.external_physician_other_type)
        val isOther = types().checkedRadioButtonId == R.id.external_physician_type_other
        val digits = phone.value.filter { it.isDigit() }
        val missing = mutableListOf<DoDInputLayout>()
        if (name.value.isEmpty()) missing += name
        if (digits.isNotEmpty() && digits.length != 10) missing += phone
        if (isOther && other.value.isEmpty()) missing += other
        listOf(name, phone, other).forEach { it.setError(if (it in missing) getString(R.string.required_field) else null) }
        if (missing.isNotEmpty()) return
        val edited = getEditTarget()
        val physician = ExternalPhysician(edited?.user_uuid ?: getMemberUserUuid(), name.value, field(R.id.external_physician_clinic).value, digits,
            field(R.id.external_physician_extension).value, (if (isOther) ExternalPhysician.ProviderType.OTHER else ExternalPhysician.ProviderType.PCP).value(),
            if (isOther) other.value else null, field(R.id.external_physician_fax).value, field(R.id.external_physician_city).value,
            field(R.id.external_physician_state).value, edited?.uuid, edited?.active ?: true)
        if (edited == null) addPhysician(physician) else updatePhysician(physician)
    }
}
