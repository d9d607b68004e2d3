/*
 * Shows the user's contact details and sends each row to the screen that edits it. Once the
 * activity exists, onActivityCreated injects the account repository, sets up the rows and
 * subscribes to the view model's loading, address, phone and email streams. The name is read
 * straight from the repository instead. Each resume logs a screen event, routes view model errors
 * to the shared error handler and shows any message passed in the navigation arguments.
 */
package com.solrador.android.patient.settings.contactinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.settings.contactinformation.viewmodel.ContactInformationViewModel
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.ViewIds
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.util.showDoDSnackBar
import javax.inject.Inject

class ContactInformationFragment : BaseFragment2() {

    /**
     * Set only in onActivityCreated, and the lazy view model reads it when first built, so neither
     * may be touched before injection runs.
     */
    @Inject lateinit var accountRepository: AccountRepository

    private val args by navArgs<ContactInformationArgs>()

    /**
     * Built on first access; the provider returns any view model already stored for this fragment,
     * so the factory lambda runs only when none exists.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            ContactInformationViewModel(dependencies, accountRepository)
        }).get(ContactInformationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contact_information, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (context?.applicationContext as DoDApplication).appComponent.inject(this)
        setupViews()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackMixpanel("UPDATE INFORMATION")
        viewModel.setErrorCallback { throwable ->
            ErrorHandler.handle(this, throwable)
        }
        // The arguments don't change, so the snackbar reappears every time the screen resumes.
        args.message?.let {
            showDoDSnackBar(requireView().findViewById<CoordinatorLayout>(ViewIds.container),
                    it,
                    true)
        }
    }

    override fun handlesBackPress(): Boolean {
        return true
    }

    /**
     * Logs the cancel action, then finishes the hosting activity itself.
     */
    override fun handleBack() {
        viewModel.trackEvent("UPDATE INFORMATION ACTION", "CANCEL")
        requireActivity().finish()
    }

    private fun setupViews() {
        // A read-only name hides the arrow and sets no click listener, so the row does nothing
        // when tapped, though its text is still filled.
        if (accountRepository.isNameReadOnly()) {
            requireView().findViewById<ImageView>(ViewIds.nameCarrotImageView).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(ViewIds.nameCarrotImageView).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(ViewIds.nameLayout).setOnClickListener {
                findNavController().navigate(R.id.contactInformationToUpdateName)
            }
        }
        requireView().findViewById<CustomFontTextView>(ViewIds.nameTextView).text = accountRepository.fullName()
        requireView().findViewById<ConstraintLayout>(ViewIds.addressLayout).setOnClickListener {
            findNavController().navigate(R.id.contactInformationToUpdateAddress)
        }
        requireView().findViewById<ConstraintLayout>(ViewIds.phoneLayout).setOnClickListener {
            findNavController().navigate(R.id.contactInformationToUpdatePhone)
        }
        // Email changes go through password verification before any edit screen.
        requireView().findViewById<ConstraintLayout>(ViewIds.emailLayout).setOnClickListener {
            findNavController().navigate(R.id.contactInformationToVerifyPassword)
        }
    }

    private fun observeViewModel() {
        // Observers follow the view's lifecycle, so they detach when the view is destroyed and
        // never write to a stale view.
        viewModel.loading().observe(viewLifecycleOwner, {
            onToggleProgressDialog(it)
        })
        viewModel.address().observe(viewLifecycleOwner, {
            requireView().findViewById<CustomFontTextView>(ViewIds.addressTextView).text = it
        })
        viewModel.phone().observe(viewLifecycleOwner, {
            requireView().findViewById<CustomFontTextView>(ViewIds.phoneTextView).text = it
        })
        viewModel.email().observe(viewLifecycleOwner, {
            requireView().findViewById<CustomFontTextView>(ViewIds.emailTextView).text = it
        })
    }
}
