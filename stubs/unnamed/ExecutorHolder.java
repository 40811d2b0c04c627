package unnamed;

/** Stand-in for the crash reporter's holder of its worker threads. */
public class ExecutorHolder {
}
