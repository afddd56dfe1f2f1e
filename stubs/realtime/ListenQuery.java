package realtime;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for the Firebase Realtime Database's PersistentConnectionImpl.ListenQuerySpec. */
public class ListenQuery {
    public final ArrayList<String> path;
    public final HashMap<String, Object> params;

    public ListenQuery(ArrayList<String> path, HashMap<String, Object> params) {
        this.path = path;
        this.params = params;
    }
}
