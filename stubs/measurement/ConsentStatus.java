package measurement;

/** Stand-in for Firebase Analytics' consent status enum (zzjh). */
public enum ConsentStatus {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
