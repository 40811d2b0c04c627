package unnamed;

/** Stand-in for the crash reporter's feature switch; off unless the reporter turns it on. */
public class AppConfig4 {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
