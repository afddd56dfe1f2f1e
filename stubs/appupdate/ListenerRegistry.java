package appupdate;

import appupdate.ipc.UpdateLogger;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Play Core's internal listener registry of install-state listeners. */
public class ListenerRegistry {
    public final UpdateLogger logger = new UpdateLogger();
    public final Set listeners = new HashSet();
}
