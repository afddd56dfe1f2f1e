package function;

/** Stand-in for the suspend transform a DataStore update takes. */
public class Transform {
}
