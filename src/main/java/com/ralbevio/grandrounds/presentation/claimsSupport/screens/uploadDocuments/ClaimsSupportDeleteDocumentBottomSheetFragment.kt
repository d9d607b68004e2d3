/*
 * Asks the member to confirm removing one picked document from a claims upload. show puts the
 * document's id and name into the fragment's arguments; the question quotes the name, and Remove
 * hands the id to the upload view model before closing. Since that view model is scoped to the
 * activity, the removal reaches the same document list the activity's other screens hold. Cancel
 * only closes the sheet.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.data.model.documentStore.DocumentStoreUploadFile

/** Asks whether to remove a picked document from the claims upload; removing it drops it from the list. */
class ClaimsSupportDeleteDocumentBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the hosting activity, so this sheet and every fragment of that activity that asks
     * for it through activityViewModels share one instance and its document list.
     */
    private val viewModel: ClaimsSupportUploadDocumentsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The stored name is put into the question text; when no name was stored, null is
            // passed as the format argument.
            addView(TextView(context).apply { text = getString(R.string.claims_delete_document_question, arguments.getString(ARG_NAME)) })
            addView(Button(context).apply {
                text = getString(R.string.remove)
                setOnClickListener {
                    // The view model is told before the sheet closes, so the removal takes effect
                    // even though the sheet then goes away.
                    viewModel.deleteDocument(arguments.getString(ARG_ID).orEmpty())
                    dismiss()
                }
            })
            addView(Button(context).apply {
                text = getString(R.string.cancel)
                setOnClickListener { dismiss() }
            })
        }
    }

    companion object {
        /**
         * The fragment manager's tag for the sheet.
         */
        private const val TAG = "Claims Support Delete Document"
        private const val ARG_ID = "document_id"
        private const val ARG_NAME = "document_name"

        /**
         * Id and name travel in arguments instead of constructor parameters, because the system
         * keeps a fragment's arguments when it recreates the fragment.
         */
        fun show(document: DocumentStoreUploadFile, fragmentManager: FragmentManager) =
            ClaimsSupportDeleteDocumentBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID, document.id)
                    putString(ARG_NAME, document.name)
                }
            }.show(fragmentManager, TAG)
    }
}
