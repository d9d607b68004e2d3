package com.solrador.android.patient.widget.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.solrador.android.patient.R
import com.solrador.android.patient.misc.AppointmentTimeFormatter

/** What a slot picker tells its screen: the slots chosen (their ids), or that the member went back. */
interface SlotPickerListener {
    fun onSlotsSelected(slotIds: Array<Any>)
    fun onSelectionCancelled()
}

/**
 * The times of one day to choose from (the slot ids are their start times, in seconds), each shown as its time of
 * day; choosing one hands its id to the listener.
 */
class SlotPickerDialogFragment : DialogFragment() {
    private var listener: SlotPickerListener? = null

    fun setOnSlotSelectedListener(listener: SlotPickerListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val slotIds = requireArguments().getIntArray(SLOT_IDS) ?: IntArray(0)
        val times = slotIds.map { AppointmentTimeFormatter.getTimeTextWithAMPM(it) }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.select_new_date_and_time)
            .setItems(times) { _, which -> listener?.onSlotsSelected(arrayOf<Any>(slotIds[which])) }
            .setNegativeButton(R.string.go_back_txt) { _, _ -> listener?.onSelectionCancelled() }
            .create()
    }

    companion object {
        private const val SLOT_IDS = "slot_ids"

        fun createArguments(slotIds: IntArray) = Bundle().apply { putIntArray(SLOT_IDS, slotIds) }
    }
}
