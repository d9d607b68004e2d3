/*
 * Pairs an int status code with a LocationModel. Callers check result() against these constants
 * before reading location(), which is stored exactly as given and may be null.
 */
package com.solrador.android.patient.model.location;

public class LocationResult {
    public @interface Result {}

    public static final int RESULT_SUCCESSFUL = 0;
    public static final int RESULT_CACHE = 1;
    public static final int QUERY_ENQUEUE = 2;
    public static final int ERROR_PERMISSION_NOT_GRANTED = 18;
    public static final int ERROR_DISABLED = 17;

    public static final int OUT_OF_SERVICE = 16;

    private int locationResult;
    private LocationModel model;

    /**
     * The Result annotation declares no allowed values, so any int is accepted here, not only the
     * constants.
     */
    public LocationResult(@Result int result, LocationModel model) {
        this.locationResult = result;
        this.model = model;
    }

    public LocationModel location() {
        return model;
    }

    @Result
    public int result() {
        return this.locationResult;
    }
}
