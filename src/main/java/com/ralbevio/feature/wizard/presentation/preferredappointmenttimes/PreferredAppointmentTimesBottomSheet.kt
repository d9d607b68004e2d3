/*
 * Shows a bottom sheet of time-of-day checkboxes (morning, midday, afternoon and a no-preference
 * box), pre-checked from a NavArgs list in the fragment arguments. onCreateView stores the binding
 * in bindingDelegate, and onViewCreated reads it back from there, so onViewCreated relies on
 * onCreateView having run first. Checking no preference clears and disables the other three boxes.
 */
package com.ralbevio.feature.wizard.presentation.preferredappointmenttimes

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import appointmenttimes.TimeOfDay
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.PreferredTimesBottomSheetBinding
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import formatting.boldTextFormatter
import bindings.BindingDelegate
import bindings.BindingFragment
import kotlinx.parcelize.Parcelize

class PreferredAppointmentTimesBottomSheet : BottomSheetDialogFragment(), BindingFragment<PreferredTimesBottomSheetBinding> {
  lateinit var viewModelFactory: ViewModelFactory<*>

  /**
   * Holds the times to pre-check. Being Parcelable lets it travel in the arguments bundle under
   * the key that onViewCreated reads.
   */
  @Parcelize
  data class NavArgs(
    val checkedItems: List<TimeOfDay>,
  ) : Parcelable

  override fun getTheme() = R.style.SmallRoundedBottomSheetDialog

  private val bindingDelegate = BindingDelegate<PreferredTimesBottomSheetBinding>()

  override val binding: PreferredTimesBottomSheetBinding
    get() = bindingDelegate.binding

  override fun initBinding(
    lifecycleOwner: Fragment,
    binding: PreferredTimesBottomSheetBinding,
    onDestroy: (() -> Unit)?
  ): View {
    return bindingDelegate.initBinding(lifecycleOwner, binding, null)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = initBinding(this, PreferredTimesBottomSheetBinding.inflate(inflater, container, false), null)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // If the arguments or the key are missing this is null, and then no box is pre-checked.
    val navArgs = arguments?.getParcelable<NavArgs>("ARG_CHECKED_ITEMS")

    val binding = bindingDelegate.binding
    with(binding) {
      val afternoon = binding.afternoon
      val midday = binding.midday
      val morning = binding.morning
      val noPreference = binding.noPref

      // Neither button passes the checked boxes anywhere in this code. Both only close the sheet.
      done.setOnClickListener { dismiss() }

      close.setOnClickListener { dismiss() }

      navArgs?.checkedItems?.forEach {
        when (it) {
          TimeOfDay.Morning -> morning.isChecked = true
          TimeOfDay.Midday -> midday.isChecked = true
          TimeOfDay.Afternoon -> afternoon.isChecked = true
          // Sets the locked state by hand here because the change listener below is not yet
          // attached when this loop runs.
          TimeOfDay.NoPreference -> {
            noPreference.isChecked = true
            morning.isChecked = false
            midday.isChecked = false
            afternoon.isChecked = false
            morning.isEnabled = false
            midday.isEnabled = false
            afternoon.isEnabled = false
          }
        }
      }

      // Attached after the restore loop so the restored checks do not fire it. Unchecking only
      // re-enables the three boxes and does not bring back their earlier checks.
      noPreference.setOnCheckedChangeListener { _, isChecked ->
        morning.isEnabled = !isChecked
        midday.isEnabled = !isChecked
        afternoon.isEnabled = !isChecked
        if (isChecked) {
          morning.isChecked = false
          midday.isChecked = false
          afternoon.isChecked = false
        }
      }

      // Labels are rebuilt from string resources each time the view is created, from a full text
      // plus the part passed to be bold.
      morning.text = boldTextFormatter(
        getString(R.string.cr_time_mornings),
        getString(R.string.cr_time_mornings_bold_part)
      )

      midday.text = boldTextFormatter(
        getString(R.string.cr_time_midday),
        getString(R.string.cr_time_midday_bold_part)
      )

      afternoon.text = boldTextFormatter(
        getString(R.string.cr_time_afternoon),
        getString(R.string.cr_time_afternoon_bold_part)
      )
    }
  }
}
