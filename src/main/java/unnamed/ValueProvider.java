package unnamed;

public interface ValueProvider {

    ValueHolder lookup(String key);

    int indexOf(String key);

}
