/*
 * Shows an empty screen while it asks for a permission through Connectivity, then asks the view
 * model for a promotion. It navigates to the promotion screen when one comes back, and to the
 * end-of-registration screen when none does or the permission is denied. Dependencies are injected
 * in onActivityCreated before anything touches the lazily built view model, whose progress
 * LiveData drives the progress dialog. The promotion load starts at once when requestPermission
 * returns true, or later from onRequestPermissionsResult once the user answers.
 */
package com.solrador.android.patient.settings.promotion

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.model.PromotionV2
import com.solrador.android.patient.settings.promotion.viewmodel.RegistrationPromotionViewModel
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.utils.Connectivity
import javax.inject.Inject
import kotlin.collections.contains
import kotlin.lazy

class RegistrationPromotionLoadingFragment : BaseFragment2() {

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var locationHelper: LocationHelper

    /**
     * Built on first access with a factory that needs both injected fields, so it must not be read
     * before the inject call in onActivityCreated; ViewModelProvider keeps the same instance for
     * this fragment across configuration changes.
     */
    private val viewModel: RegistrationPromotionViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            RegistrationPromotionViewModel(activityInjector, accountRepository, locationHelper)
        }).get(RegistrationPromotionViewModel::class.java)
    }

    private fun observePromotion() {
        // The callback receives a nullable promotion; null means there is nothing to show, so
        // registration ends instead.
        viewModel.loadPromotion(this) { promotion: PromotionV2? ->
            if (promotion != null) {
                findNavController().navigate(PromotionDirections.toPromotion(promotion))
            } else {
                navigateToEndRegistration()
            }
        }
    }

    private fun navigateToEndRegistration() {
        findNavController().navigate(R.id.endRegistrationFragment)
    }

    private fun observeProgress() {
        viewModel.progress.observe(
            viewLifecycleOwner,
            Observer { isProgressDialogShowing ->
                this@RegistrationPromotionLoadingFragment.onToggleProgressDialog(
                    isProgressDialogShowing
                )
            })
    }

    override fun releaseResources() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection has to come first because observeProgress reads viewModel, whose factory uses
        // accountRepository and locationHelper.
        val app = requireActivity().applicationContext as DoDApplication
        app.appComponent.inject(this)
        observeProgress()
        val didRequestPermissions = Connectivity.instance
            .requestPermission(this, Connectivity.instance.requestCode)
        // When this is false, the promotion load waits for onRequestPermissionsResult.
        if (didRequestPermissions) {
            observePromotion()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_empty, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        Connectivity.instance.handlePermissionResult(
            requireActivity(),
            permissions,
            grantResults
        )

        // Other request codes get only the handlePermissionResult call above. A grant wins over a
        // denial: for results [DENIED, GRANTED] the promotion still loads. An empty grantResults
        // array matches neither branch, so the screen stays as it is.
        if (requestCode == Connectivity.instance.requestCode) {
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                observePromotion()
            } else if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                navigateToEndRegistration()
            }
        }
    }

    override fun isToolbarVisible(): Boolean = true

}
