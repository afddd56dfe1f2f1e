package di;

import android.app.Application;

/** Stand-in for a UMP SDK internal DI module built around the Application. */
public class ApplicationComponent {
    public ApplicationComponent(Application application) {
    }
}
