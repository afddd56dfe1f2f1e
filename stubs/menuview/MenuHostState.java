package menuview;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for AndroidX core's MenuHostHelper (newer than the core served here): its menu providers. */
public class MenuHostState {
    public final CopyOnWriteArrayList u_3 = new CopyOnWriteArrayList();
}
