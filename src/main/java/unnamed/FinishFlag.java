package unnamed;

public class FinishFlag {
    public volatile boolean finished;
}
