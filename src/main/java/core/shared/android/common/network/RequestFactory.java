package core.shared.android.common.network;

/**
 * One of the objects that DoDApplication creates once and hands to AppComponent's builder
 * (the network part of the graph, bound into it by its builder); no member of it is called.
 */
public class RequestFactory {
}
