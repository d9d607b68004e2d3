package com.ralbevio.grandrounds.views

import android.view.View
import androidx.fragment.app.DialogFragment

/** A modal's close button: dismisses [modal]. */
class ModalClickListener(private val modal: DialogFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = modal.dismiss()
}
