package enums;

/** Stand-in for the R8 enum-ordinal helper of Firebase Analytics' log levels. */
public final class Ordinals {
    public static int of(int value) {
        return 0;
    }
}
