package store;

import flow.DataStream;
import kotlin.coroutines.Continuation;
import updates.UpdateTask;

/** Stand-in for AndroidX DataStore's SingleProcessDataStore. */
public class PersistentStore {
    public DataStream data;

    /**
     * Never runs the task, unlike DataStore.
     */
    public Object update(UpdateTask task, Continuation continuation) {
        return null;
    }
}
