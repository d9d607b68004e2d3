package com.solrador.android.patient.flow.visitation.bhtriage.view

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.bhtriage.viewmodel.BHTriageViewModel
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.net.service.BHTriageService
import javax.inject.Inject
import retrofit2.Retrofit

/**
 * Base of the behavioral health triage's screens: the triage's view model, one for the host
 * (BHTriageActivity), under each name the screens use for it (its answers are the triage's state);
 * and Back, which clears the screen's answers (resetSelections) and goes to the screen before,
 * unless the screen allows none (allowsBack).
 */
abstract class BaseTriageFragment : BaseFragment2() {
    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var appointmentService: AppointmentService

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var sessionManager: SessionManager

    val viewModel: BHTriageViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory {
            BHTriageViewModel(mixpanel, retrofit.create(BHTriageService::class.java), appointmentService, dataStoreHelper, sessionManager)
        }).get(BHTriageViewModel::class.java)
    }

    fun viewModel() = viewModel

    fun triageViewModel() = viewModel

    fun sharedViewModel() = viewModel

    protected val triageState get() = viewModel

    protected val selectionState get() = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as DoDApplication).getAppComponent().inject(this)
    }

    open fun allowsBack(): Boolean = true

    open fun resetSelections() = resetState()

    open fun resetState() = onResetState()

    open fun isTitleVisible(): Boolean = true

    open fun clearViewCache() {}

    override fun handlesBackPress(): Boolean = true

    override fun handleBack() {
        if (!allowsBack()) return
        resetSelections()
        if (!findNavController().popBackStack()) requireActivity().finish()
    }
}
