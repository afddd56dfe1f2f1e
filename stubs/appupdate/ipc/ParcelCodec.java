package appupdate.ipc;

/** Stand-in for Play Core's internal parcel codec class, whose static field its binder code touches. */
public final class ParcelCodec {
    public static int INIT;
}
