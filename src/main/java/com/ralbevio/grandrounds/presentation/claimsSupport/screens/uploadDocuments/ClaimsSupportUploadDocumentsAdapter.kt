/*
 * Lists the documents picked for a claims case as inflated rows with each file's name. The list is
 * diffed through DocumentStoreUploadDiffCallback, and each row's trash button passes its own
 * document to the onDelete callback given by the owner, which decides what removal means.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.databinding.ListItemClaimsSupportDocumentBinding
import com.ralbevio.grandrounds.data.model.documentStore.DocumentStoreUploadFile
import views.setClickListener

/** The documents picked for a claims case, each with its name and a trash button that hands it to [onDelete]. */
class ClaimsSupportUploadDocumentsAdapter(private val onDelete: (DocumentStoreUploadFile) -> Unit) :
    ListAdapter<DocumentStoreUploadFile, ClaimsSupportUploadDocumentsAdapter.DocumentViewHolder>(DocumentStoreUploadDiffCallback()) {
    /**
     * The binding stays public so onBindViewHolder can reach the name text and trash button.
     */
    class DocumentViewHolder(val binding: ListItemClaimsSupportDocumentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DocumentViewHolder(ListItemClaimsSupportDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val document = getItem(position)
        holder.binding.tvFileName.text = document.name
        /**
         * The lambda captures the document bound at this position, and each bind sets it again, so
         * a recycled row reports its current document.
         */
        holder.binding.trashButton.setClickListener { onDelete(document) }
    }
}
