/*
 * Request for one document, sent under the document_id JSON key.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

class DocumentRequest(@JsonProperty("document_id") val document_id: Int) : Base2Request()
