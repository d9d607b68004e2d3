/*
 * Holds a coordinate pair as strings. equals and hashCode both use the two fields by text, so
 * equal coordinates behave alike in maps and sets.
 */
package com.solrador.android.patient.model.location;

public class LocationModel {
    public String latitude;
    public String longitude;

    public LocationModel(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocationModel that = (LocationModel) o;

        // Null-tolerant check where two nulls match. Text is compared rather than numbers, so
        // "1.0" and "1.00" are unequal.
        if (latitude != null ? !latitude.equals(that.latitude) : that.latitude != null)
            return false;
        return longitude != null ? longitude.equals(that.longitude) : that.longitude == null;

    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, which matches equals treating two nulls as equal.
        int result = latitude != null ? latitude.hashCode() : 0;
        result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
        return result;
    }
}
