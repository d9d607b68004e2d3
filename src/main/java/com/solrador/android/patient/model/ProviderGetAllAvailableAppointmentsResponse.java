/*
 * Holds available appointment slots keyed by an integer, each with a list of integers, plus
 * provider profiles keyed by id in one of two maps. getProvider_info returns whichever profile map
 * is present.
 */
package com.solrador.android.patient.model;

import java.util.List;
import java.util.Map;

public class ProviderGetAllAvailableAppointmentsResponse {
    Map<Integer, List<Integer>> available_slots;
    Map<Integer, DoctorBio> lc_info;
    Map<Integer, DoctorBio> psychologist_info;

    public Map<Integer, List<Integer>> getAvailable_slots() {
        return available_slots;
    }

    public Map<Integer, DoctorBio> getProvider_info() {
        // Prefers psychologist_info, and falls back to lc_info only when that is null. The result
        // is null when neither map is set.
        return psychologist_info != null ? psychologist_info : lc_info;
    }
}
