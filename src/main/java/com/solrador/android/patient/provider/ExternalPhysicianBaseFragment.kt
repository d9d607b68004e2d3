package com.solrador.android.patient.provider

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.provider.model.ExternalPhysician
import com.solrador.android.patient.provider.service.ExternalProviderService
import javax.inject.Inject

/**
 * The external physician form (name, clinic, phone, fax, city, state): it edits [physicianToEdit]
 * when there is one (Save calls updatePhysician), else it adds a new one (addPhysician).
 */
abstract class ExternalPhysicianBaseFragment : BaseFragment2() {

    @Inject
    lateinit var externalProviderService: ExternalProviderService

    @Inject
    lateinit var userSession: SessionManager

    protected val presenter by lazy { ExternalPhysicianPresenter(externalProviderService, mixpanel) }

    /** The physician being edited; null while adding one. */
    protected val physicianToEdit: ExternalPhysician? by lazy { getPhysician() }

    abstract fun getPhysician(): ExternalPhysician?

    abstract fun addPhysician(physician: ExternalPhysician)

    abstract fun updatePhysician(targetedData: ExternalPhysician)

    /** A physician was saved (added or changed). */
    abstract fun onPhysicianSaved(physician: ExternalPhysician?)

    /** The kind of visit the form is shown for. */
    open fun getVisitType(): Int = 0

    /** The member whose physician this is. */
    open fun getMemberUserUuid(): String? = userSession.uuid

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as DoDApplication).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_external_physician, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        physicianToEdit?.let { p ->
            field(R.id.external_physician_name).setText(p.name)
            field(R.id.external_physician_clinic).setText(p.clinic_name)
            field(R.id.external_physician_phone).setText(p.phone)
            field(R.id.external_physician_fax).setText(p.fax)
            field(R.id.external_physician_city).setText(p.city)
            field(R.id.external_physician_state).setText(p.state)
        }
        view.findViewById<Button>(R.id.external_physician_save).setOnClickListener { save() }
    }

    private fun field(id: Int) = requireView().findViewById<EditText>(id)

    private fun text(id: Int) = field(id).text.toString().trim().ifEmpty { null }

    private fun save() {
        val edited = physicianToEdit
        val physician = ExternalPhysician(
            user_uuid = edited?.user_uuid ?: getMemberUserUuid(), name = text(R.id.external_physician_name),
            clinic_name = text(R.id.external_physician_clinic), phone = text(R.id.external_physician_phone),
            provider_type = edited?.provider_type ?: ExternalPhysician.ProviderType.PCP.value(),
            fax = text(R.id.external_physician_fax), city = text(R.id.external_physician_city),
            state = text(R.id.external_physician_state), uuid = edited?.uuid, active = true)
        if (physician.name == null) {
            field(R.id.external_physician_name).error = getString(R.string.required_field)
            return
        }
        if (edited != null) updatePhysician(physician) else addPhysician(physician)
    }

    override fun onDestroy() {
        presenter.clear()
        super.onDestroy()
    }
}
