package appupdate.ipc;

/**
 * Supplies an instance on demand.
 */
public interface Provider<T> {
  /**
   * ScopedProvider calls this once per wrapper unless the call recurses into the same wrapper.
   */
  T get();
}
