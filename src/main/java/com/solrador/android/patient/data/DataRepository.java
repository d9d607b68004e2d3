package com.solrador.android.patient.data;

/**
 * One of the objects that DoDApplication creates once and hands to AppComponent's builder
 * (the older screens' data, bound into the graph by its builder); no member of it is called.
 */
public class DataRepository {
}
