package flow;

/** Stand-in for kotlinx-coroutines' Flow as DataStore exposes its data. */
public class DataStream {
}
