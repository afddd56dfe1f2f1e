package di;

/** Stand-in for the UMP SDK's internal DI provider interface (zzcp). */
public interface ObjectSupplier {
    Object supply();
}
