package store;

import flow.DataStream;
import function.Transform;
import kotlin.coroutines.Continuation;

/** Stand-in for AndroidX DataStore's DataStore (update instead of updateData). */
public interface Store {
    Object update(Transform transform, Continuation continuation);

    DataStream getData();
}
