package unnamed;

/** Stand-in for the analytics SDK's instance identity, which names the instance's stores. */
public class AppContext {
    private final String id;

    public AppContext(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
