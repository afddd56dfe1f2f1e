package common;

/** Stand-in for Dagger's InstanceFactory marker interface. */
public interface InstanceSource {
}
