package core.shared.android.common.account;

/**
 * One of the objects that DoDApplication creates once and hands to AppComponent's builder
 * (the session tokens' holder, bound into the graph by its builder); no member of it is called.
 */
public class TokenStore {
}
