/*
 * Holds two MedicalQuestion arrays that Jackson fills from the medical_questions and psych_chats
 * keys.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

class AsyncMessages(@JsonProperty("medical_questions") var medical_questions: Array<MedicalQuestion>,
                    @JsonProperty("psych_chats") var psych_chats: Array<MedicalQuestion>)
