package di;

/** Stand-in for a DI instance factory (UMP / Firebase datatransport): the instance it holds. */
public class InstanceHolder {
    public Object instance;
}
