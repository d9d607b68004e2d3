/*
 * Shows one notification preference in a bottom sheet, lets the user change its channel settings,
 * and returns the result to a listener. display() sets the listener and the preference, then shows
 * the sheet. onViewCreated builds the channel adapter, whose callback swaps the held preference
 * for a copy with the updated channels, and fills in the title, description and list. Any
 * dismissal reports the latest preference through onDismiss, so the save button only needs to
 * dismiss.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import bindings.BindingDelegate
import bindings.BindingFragment
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevio.data.member.notificationsettings.domain.models.NotificationSettingsChannel
import com.ralbevio.data.member.notificationsettings.domain.models.NotificationSettingsPreference
import com.ralbevio.grandrounds.databinding.DialogNotificationTypeManagementBinding
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.channelSettingsAdapter.NotificationSettingsChannelSettingsAdapter
import views.setDebouncedClickListener

/**
 * Create only through display(); preference has no default and must be set before onViewCreated
 * reads it. A sheet the system recreates has neither it nor the listener, and closes at once.
 */
class NotificationTypeManagementBottomSheetDialog : BottomSheetDialogFragment(), BindingFragment<DialogNotificationTypeManagementBinding> by BindingDelegate() {

    /**
     * onSave runs on every dismissal, including swipes and outside taps, not only on the save
     * button.
     */
    interface NotificationTypeManagementDialogListener {
        fun onSave(preference: NotificationSettingsPreference)
    }

    /**
     * Null whenever display() did not set it, and then onDismiss reports nothing.
     */
    private var listener: NotificationTypeManagementDialogListener? = null

    /**
     * Replaced with a new object on each channel change instead of being changed in place, so
     * onDismiss always reads the latest copy.
     */
    private lateinit var preference: NotificationSettingsPreference


    private lateinit var channelListAdapter: NotificationSettingsChannelSettingsAdapter

    override fun getTheme(): Int {
        return R.style.SmallRoundedBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return initBinding(this, DialogNotificationTypeManagementBinding.inflate(inflater, container, false), null)
    }

    /**
     * The listener is called before super.onDismiss, so it gets the edited preference while the
     * fragment is still attached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener?.onSave(preference)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning dismiss() ends setup early, so no adapter or view is set up for a sheet that
        // has no preference.
        if (!::preference.isInitialized) return dismiss()
        setupAdapter()
        initViewComponents()
    }

    private fun initViewComponents() {
        binding.apply {
            tvTitle.text = preference.name
            tvDescription.text = preference.description
            // With a null description the view is removed from layout, not just left blank.
            tvDescription.visibility = if (preference.description != null) View.VISIBLE else View.GONE

            rvTypeConfiguration.adapter = channelListAdapter

            // Saving is done by dismissal, since onDismiss hands the preference to the listener.
            buttonSave.setDebouncedClickListener {
                dismiss()
            }
        }

        // The starting list is the channels the preference held when the sheet opened.
        channelListAdapter.submitList(preference.channelSettings)
    }

    private fun setupAdapter() {
        // The adapter must exist before initViewComponents reads the lateinit field, which is why
        // onViewCreated calls this first.
        channelListAdapter = NotificationSettingsChannelSettingsAdapter { updatedChannels ->
            updatePreference(updatedChannels)
        }
    }

    /**
     * Only the channel list changes; id, name and description are carried over from the current
     * preference.
     */
    private fun updatePreference(updatedChannels: List<NotificationSettingsChannel>){
        preference = NotificationSettingsPreference(
            preference.id,
            preference.name,
            preference.description,
            updatedChannels
        )
    }

    companion object {

        /**
         * Used as the fragment tag for the shown sheet.
         */
        private const val TAG = "NotificationTypeManagementBottomSheetDialog"

        fun display(
            fragmentManager: FragmentManager,
            preference: NotificationSettingsPreference,
            listener: NotificationTypeManagementDialogListener
        ): NotificationTypeManagementBottomSheetDialog {
            // Both fields are set before show(), so they are in place when onViewCreated and
            // onDismiss run.
            return NotificationTypeManagementBottomSheetDialog().apply {
                this.listener = listener
                this.preference = preference
            }.also {
                it.show(
                    fragmentManager, TAG
                )
            }
        }
    }
}
