package unnamed;

public class RethrowingTask extends Statement {

    private final Throwable throwable;

    public RethrowingTask(Throwable t) {
        throwable = t;
    }

    @Override
    public void execute() throws Throwable {
        throw throwable;
    }
}
