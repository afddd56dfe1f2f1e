package lazy;

/** Stand-in for Dagger's DelegateFactory: the provider it wraps. */
public class LazyHolder {
    public Object delegate;
}
