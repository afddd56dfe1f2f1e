package components;

/** Stand-in for Firebase's default app instance: it holds no components here. */
public class AppInstance {
    private static final AppInstance DEFAULT = new AppInstance();

    public static AppInstance getDefault() {
        return DEFAULT;
    }

    public Object getComponent(Class type) {
        return null;
    }
}
