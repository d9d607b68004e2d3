/*
 * Names one member's document to delete, sent as member_id and document_id.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

data class DeletePictureRequest(@JsonProperty("member_id") val memberId: Int,
                                @JsonProperty("document_id") val documentId: Int) : Base2Request()
