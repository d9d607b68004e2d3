package com.solrador.android.patient.data;

/**
 * One of the objects that DoDApplication creates once and hands to AppComponent's builder
 * (the device store handed to the service graph); no member of it is called.
 */
public class DataStore {
}
