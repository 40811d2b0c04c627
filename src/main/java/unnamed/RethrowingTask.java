package unnamed;

import org.junit.runners.model.Statement;

public class RethrowingTask extends Statement {

    private final Throwable throwable;

    public RethrowingTask(Throwable t) {
        throwable = t;
    }

    @Override
    public void evaluate() throws Throwable {
        throw throwable;
    }
}
