package appupdate.ipc;

/**
 * A provider implementation that invokes a delegate provider's {@link #get()} method just the
 * first time {@code this} provider's {@code get()} method is invoked.
 */
public final class ScopedProvider<T> implements Provider<T> {
  // If instance == UNINITIALIZED, delegate should be non-null.
  // It is safe to read delegate only after reading instance.
  public volatile Object instance;
  /**
   * Sentinel object distinct from any value the delegate can return, including null, so a null
   * result is cached like any other.
   */
  public static final Object UNINITIALIZED = new Object();
  public volatile Provider<T> delegate;

  /**
   * A provider that is already a ScopedProvider is returned as is, so wrapping twice never adds a
   * second caching layer.
   */
  public static <T> Provider<T> wrap(Provider<T> provider) {
    if (provider instanceof ScopedProvider) {
      // already scoped
      return provider;
    } else {
      ScopedProvider<T> scoped = new ScopedProvider<T>();
      scoped.instance = UNINITIALIZED;
      scoped.delegate = provider;
      return scoped;
    }
  }

  /**
   * Returns the cached instance, calling {@link #get()} on delegate if necessary.
   */
  @Override
  public T get() {
    // Unlocked fast path. Because instance is volatile, a value stored by another thread is
    // visible here without taking the lock.
    T result = (T) instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Re-read under the lock, because another thread may have stored the value between the
        // first read and acquiring the lock.
        result = (T) instance;
        if (result == UNINITIALIZED) {
          // The delegate may call back into this method on the same thread, since synchronized is
          // reentrant. That inner call can store instance before this one returns.
          result = delegate.get();
          Object currentInstance = instance;
          // A recursive call that stored the same object is accepted. Only a different object is
          // rejected.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            // Recursive call to this method resolved to different results.
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                + currentInstance + " & " + result + ". This is likely due to a "
                + "circular dependency.");
          } else {
            instance = result;
          }
          // Null out the reference to the delegate, so the delegate and all objects it references
          // can be garbage collected.
          delegate = null;
        }
      }
    }
    return result;
  }
}
