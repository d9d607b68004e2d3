package com.solrador.android.patient.model;

import java.io.Serializable;

/** A time offered for booking: its start (seconds since the epoch, first) and its length in minutes (second). */
public class Pair implements Serializable {
    public final Integer first;
    public final Integer second;

    public Pair(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }
}
