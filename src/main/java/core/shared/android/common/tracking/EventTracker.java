package core.shared.android.common.tracking;

/**
 * One of the objects that DoDApplication creates once and hands to AppComponent's builder
 * (the event-tracking part of the graph, bound into it by its builder); no member of it is called.
 */
public class EventTracker {
}
