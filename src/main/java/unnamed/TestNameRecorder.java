package unnamed;

import org.junit.rules.TestWatcher;
import org.junit.runner.Description;

public class TestNameRecorder extends TestWatcher {

    private String methodName;

    @Override
    public void starting(Description description) {
        methodName = description.getMethodName();
    }
    
    public String getMethodName() {
        return methodName;
    }
}
