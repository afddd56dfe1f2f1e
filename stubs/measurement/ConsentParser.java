package measurement;

/** Stand-in for Firebase Analytics' consent-string parser. */
public final class ConsentParser {
    public static ConsentStatus fromChar(char c) {
        return ConsentStatus.UNINITIALIZED;
    }
}
