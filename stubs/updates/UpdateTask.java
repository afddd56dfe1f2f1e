package updates;

import function.Transform;

/** Stand-in for AndroidX DataStore's update message (transform plus its completion). */
public class UpdateTask {
    public UpdateTask(Transform transform, Object ack) {
    }
}
