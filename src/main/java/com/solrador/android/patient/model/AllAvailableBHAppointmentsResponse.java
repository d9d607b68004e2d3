/*
 * Response model mapping integer keys to lists of slot integers and to provider bios;
 * getProvider_info returns the psychologist_info map.
 */
package com.solrador.android.patient.model;

import java.util.List;
import java.util.Map;

public class AllAvailableBHAppointmentsResponse {

    public Map<Integer, List<Integer>> available_slots;
    public Map<Integer, ProviderBio> psychologist_info;


    public AllAvailableBHAppointmentsResponse() {

    }

    public Map<Integer, List<Integer>> getAvailable_slots() {
        return available_slots;
    }

    public Map<Integer, ProviderBio> getProvider_info() {
        return psychologist_info;
    }
}
