/*
 * Holds the result of a serviceability check for a location: an Integer array of serviceability
 * values, scheduled and on-demand call segments, a location string, a queue name and three
 * optional arrays of CallSegment for different provider kinds. Each of those three arrays may be
 * null. The psychologist and lactation arrays can be replaced through setters; the psychiatrist
 * array has no setter.
 */
package com.solrador.android.patient.model;

public class LocationServiceability {
    private Integer[] location_is_serviceable;
    private CallSegment scheduled_segment;
    private CallSegment on_demand_segment;
    private String location_string;
    private String queue;
    /**
     * Callers must check these arrays for null before indexing or iterating them.
     */
    private CallSegment[] psychologist_segments; //nullable
    private CallSegment[] psychiatrist_segments; //nullable
    private CallSegment[] lactation_segments; //nullable

    public Integer[] getLocation_is_serviceable() {
        return location_is_serviceable;
    }

    public CallSegment getScheduled_segment() {
        return scheduled_segment;
    }

    public CallSegment getOn_demand_segment() {
        return on_demand_segment;
    }

    public String getLocation_string() {
        return location_string;
    }

    public String getQueue() {
        return queue;
    }

    public CallSegment[] getPsychologist_segments() {
        return psychologist_segments;
    }

    public CallSegment[] getPsychiatrist_segments() {
        return psychiatrist_segments;
    }

    public void setPsychologist_segments(CallSegment[] psychologist_segments) {
        this.psychologist_segments = psychologist_segments;
    }

    public CallSegment[] getLactation_segments() {
        return lactation_segments;
    }

    public void setLactation_segments(CallSegment[] lactation_segments) {
        this.lactation_segments = lactation_segments;
    }
}
