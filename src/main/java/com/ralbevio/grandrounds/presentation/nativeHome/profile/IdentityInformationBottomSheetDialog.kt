/*
 * Shows a bottom sheet that lets the user pick values for one identity category and hands the
 * chosen items back to a caller-supplied listener. The companion show method stores the category,
 * the previous selection and the listener on the new instance before showing it. onViewCreated
 * reads those fields in setup to fill the header and to build a DataCollectionAdapter whose items
 * are pre-marked from the previous selection. The adapter calls back through SelectionListener to
 * enable or disable Save. Save reads the adapter's detailed selection, passes it to the listener
 * and dismisses; Back only dismisses.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.ralbevio.core.foundation.bottomsheet.BaseNonDraggableBottomSheetDialogFragment
import com.ralbevio.grandrounds.data.model.GenderIdentityResult
import com.ralbevio.grandrounds.data.model.PronounsResult
import com.ralbevio.grandrounds.data.model.RaceEthnicityResult
import com.ralbevio.grandrounds.data.model.SexualOrientationResult
import com.ralbevio.grandrounds.databinding.ViewIdentityInformationBottomSheetBinding
import com.ralbevio.grandrounds.helpers.CommunityHelper
import com.ralbevio.grandrounds.presentation.communities.dataCollection.DataCollectionAdapter
import com.ralbevio.grandrounds.presentation.communities.dataCollection.SelectedDataDetailed
import com.ralbevio.grandrounds.presentation.communities.dataCollection.SelectionListener
import extensions.listenClicks
import bindings.BindingDelegate
import bindings.BindingFragment

class IdentityInformationBottomSheetDialog :
    BaseNonDraggableBottomSheetDialogFragment(), SelectionListener,
    BindingFragment<ViewIdentityInformationBottomSheetBinding> by BindingDelegate() {

    /**
     * Previous answer for the chosen category; setup casts it to the matching result type, so it
     * must be of that type or null.
     */
    private var selectedItem: Any? = null
    /**
     * Picks which list and header setup builds; when null, setup falls through to the sexual
     * orientation branch.
     */
    private var identityInformationSelector: IdentityInformationSelector? = null
    /**
     * Receives the selection on Save; when null, Save still dismisses the sheet.
     */
    private var listener: Listener? = null

    /**
     * Applies the rounded bottom sheet style to this dialog.
     */
    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ViewIdentityInformationBottomSheetBinding.inflate(inflater, container, false)
        // Hands the inflated binding to the delegate and returns its root, so the binding property
        // can be used from onViewCreated onward.
        return initBinding(this, binding, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list needs a vertical layout manager before setup attaches an adapter, or no rows
        // are laid out.
        binding.identityInformationDialogRV.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        initializeListeners()
        setup()
    }

    private fun initializeListeners() = with(binding) {
        backIdentityDialogBtn.listenClicks {
            dismiss()
        }
        identityInformationDialogSaveBtn.listenClicks {
            // The cast depends on setup having installed a DataCollectionAdapter, which every
            // branch of setup does.
            val selectedItems = (identityInformationDialogRV.adapter as DataCollectionAdapter).getSelectedItemsDetailed()
            listener?.onItemSelected(selectedItems)
            dismiss()
        }
    }

    private fun setup() = with(binding) {
        // Each branch sets the header and builds the adapter from the helper's option list,
        // copying each option with its checked state and self-described text.
        when (identityInformationSelector) {
            IdentityInformationSelector.PREFERRED_PRONOUNS -> {
                identityInformationDialogHeader.text =
                    getText(R.string.identity_info_pronouns)
                identityInformationDialogRV.adapter =
                    DataCollectionAdapter(
                        CommunityHelper.getListOfPronouns(requireContext()).map {
                            // For example, if selectedItem is null or its selfDescribed is null,
                            // selfDescribedText becomes an empty string; a non-null value is
                            // copied into every option.
                            val isSelected = it.inputCheckBoxUpdate(selectedItem)
                            val gprp = selectedItem as PronounsResult?
                            it.copy(isChecked = isSelected, selfDescribedText = if (gprp != null) gprp.selfDescribed ?: "" else "")
                        }, this@IdentityInformationBottomSheetDialog
                    )
            }
            IdentityInformationSelector.RACE_ETHNICITY -> {
                identityInformationDialogHeader.text =
                    getText(R.string.identity_info_race)
                identityInformationDialogRV.adapter =
                    DataCollectionAdapter(
                        CommunityHelper.getListOfRaceEthnicites(requireContext()).map {
                        val isSelected = it.inputCheckBoxUpdate(selectedItem)
                        val gprp = selectedItem as RaceEthnicityResult?
                        it.copy(isChecked = isSelected, selfDescribedText = if (gprp != null) gprp.selfDescribed ?: "" else "")
                         }, this@IdentityInformationBottomSheetDialog
                    )
            }
            IdentityInformationSelector.GENDER_IDENTITY -> {
                identityInformationDialogHeader.text =
                    getText(R.string.identity_info_gender)
                // Only this category hides the sub header.
                identityInformationDialogSubHeader.visibility = View.GONE
                identityInformationDialogRV.adapter =
                    DataCollectionAdapter(
                        CommunityHelper.getListOfGenders(requireContext()).map {
                        // Gender uses inputRadioUpdate to compute the checked state, where the
                        // other categories use inputCheckBoxUpdate.
                        val isSelected = it.inputRadioUpdate(selectedItem)
                        val gprp = selectedItem as GenderIdentityResult?
                            it.copy(isChecked = isSelected, selfDescribedText = if (gprp != null) gprp.selfDescribed ?: "" else "")
                         }, this@IdentityInformationBottomSheetDialog
                    )
            }
            /* SEXUAL ORIENTATION */
            else -> {
                // Handles SEXUAL_ORIENTATION and also a null selector.
                identityInformationDialogHeader.text =
                    getText(R.string.identity_info_sexual_orientation)
                identityInformationDialogRV.adapter =
                    DataCollectionAdapter(
                        CommunityHelper.getListOfSexualOrientations(requireContext()).map {
                        val isSelected = it.inputCheckBoxUpdate(selectedItem)
                        val gprp = selectedItem as SexualOrientationResult?
                        it.copy(isChecked = isSelected, selfDescribedText = if (gprp != null) gprp.selfDescribed ?: "" else "")
                         }, this@IdentityInformationBottomSheetDialog
                    )
            }
        }
    }

    /**
     * Called by the adapter through SelectionListener; Save stays enabled only while it reports a
     * selection.
     */
    override fun validateSelection(isSelected: Boolean) {
        binding.identityInformationDialogSaveBtn.isEnabled = isSelected
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            identityInformationSelector: IdentityInformationSelector,
            selectedItem: Any?,
            listener: Listener
        ): IdentityInformationBottomSheetDialog {
            // The fields are set before show so they are already in place when onViewCreated runs
            // setup.
            val dialog = IdentityInformationBottomSheetDialog()
            dialog.selectedItem = selectedItem
            dialog.identityInformationSelector = identityInformationSelector
            dialog.listener = listener
            dialog.show(fragmentManager, dialog.tag)
            return dialog
        }
    }

    /**
     * Implemented by the caller to receive the detailed selection when Save is tapped.
     */
    interface Listener {
        fun onItemSelected(selectedItems: SelectedDataDetailed)
    }
}
