package measurement;

/** Stand-in for Firebase Analytics' measurement host (zzhj): only its clock is read. */
public class MeasurementRuntime {
    public Object clock;
}
