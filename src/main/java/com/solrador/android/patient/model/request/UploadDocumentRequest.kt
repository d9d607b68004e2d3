package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/** A document the member uploads: its title, the file's name and content (Base64), and the child it is for (0: the member). */
class UploadDocumentRequest(
    @JsonProperty("title") val title: String,
    @JsonProperty("original_file_name") val original_file_name: String,
    @JsonProperty("custodial_member_id") val custodial_member_id: Int,
    @JsonProperty("file_data") val file_data: String
) : Base2Request()

/** Marks the member's documents as seen (or not). */
class DocumentsViewedRequest(@JsonProperty("viewed") val viewed: Boolean) : Base2Request()
