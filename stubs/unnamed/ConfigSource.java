package unnamed;

/** Stand-in for the SDKs' source of settings, handed to their config stores. */
public interface ConfigSource {
}
