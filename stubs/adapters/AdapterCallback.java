package adapters;

/** Stand-in for a Google Mobile Ads internal adapter callback marker interface. */
public interface AdapterCallback {
}
