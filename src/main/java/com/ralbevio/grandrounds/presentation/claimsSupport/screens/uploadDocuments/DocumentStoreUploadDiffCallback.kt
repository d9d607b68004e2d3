/*
 * Tells DiffUtil how to compare DocumentStoreUploadFile rows: two items are the same row when
 * their ids match, and a matched row is rebound only when equals reports a difference.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import com.ralbevio.grandrounds.data.model.documentStore.DocumentStoreUploadFile

@StabilityInferred(parameters = 0)
class DocumentStoreUploadDiffCallback : DiffUtil.ItemCallback<DocumentStoreUploadFile>() {

    override fun areItemsTheSame(
        oldItem: DocumentStoreUploadFile,
        newItem: DocumentStoreUploadFile
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: DocumentStoreUploadFile,
        newItem: DocumentStoreUploadFile
    ): Boolean {
        // Any difference under equals counts as a content change, even when the id is unchanged.
        return oldItem == newItem
    }
}
