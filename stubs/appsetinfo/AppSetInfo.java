package appsetinfo;

/** Stand-in for AppSet's AppSetIdInfo. */
public class AppSetInfo {
    public AppSetInfo(String id, int scope) {
    }
}
