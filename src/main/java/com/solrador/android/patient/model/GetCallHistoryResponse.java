/*
 * Call history response; Jackson fills the three lists from the doctor_calls, psychologist_calls
 * and encounters keys, leaving a list null when its key is absent.
 */
package com.solrador.android.patient.model;

import com.solrador.android.patient.model.call.CallV2;
import com.solrador.android.patient.model.call.Encounters;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GetCallHistoryResponse {
    @JsonProperty("doctor_calls")
    public List<CallV2> doctor_calls;
    @JsonProperty("psychologist_calls")
    public List<CallV2> psychologist_calls;
    @JsonProperty("encounters")
    public List<Encounters> encounters;
}
