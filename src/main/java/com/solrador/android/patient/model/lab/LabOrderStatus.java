/*
 * Maps lab order status strings to enum constants and back. The static block fills a reverse
 * lookup keyed by each constant's string value.
 */
package com.solrador.android.patient.model.lab;

import java.util.HashMap;
import java.util.Map;

public enum LabOrderStatus {
    COMPLETED("RESULTS_AVAILABLE"),
    NEW("NEW_REQUEST"),
    OPEN("OPEN_ORDER"),
    UNKNOWN("UNKNOWN");

    private String value;
    private static final Map<String, LabOrderStatus> reverseMap = new HashMap<>();

    static {
        for (LabOrderStatus status: LabOrderStatus.values()) {
            reverseMap.put(status.value, status);
        }
    }

    LabOrderStatus(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive lookup. "OPEN_ORDER" gives OPEN, but any unlisted string or null gives
     * null rather than UNKNOWN. Only the literal "UNKNOWN" maps to UNKNOWN.
     */
    public static LabOrderStatus from(String string) {
        return reverseMap.get(string);
    }

    public String getValue() {
        return value;
    }
}
