package unnamed;

import org.junit.runner.Description;

public class TestNameRecorder extends TestWatcherBase {

    private String methodName;

    @Override
    public void starting(Description description) {
        methodName = description.getMethodName();
    }
    
    public String getMethodName() {
        return methodName;
    }
}
