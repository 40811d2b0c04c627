package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import junit.framework.TestSuite;

import org.junit.experimental.max.MaxHistory;
import org.junit.internal.requests.SortingRequest;
import org.junit.internal.runners.ErrorReportingRunner;
import org.junit.internal.runners.JUnit38ClassRunner;
import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.Runner;
import org.junit.runners.Suite;
import org.junit.runners.model.InitializationError;

/**
 * Runs tests in the order given by a {@link MaxHistory} kept in a folder.
 */
public class MaxSortedRunner {
    private static final String prefix = StringDecoder.decode("");
    private final MaxHistory history;

    private MaxSortedRunner(File storedResults) {
        this.history = MaxHistory.forFolder(storedResults);
    }

    /**
     * Builds a suite from a list of {@link Description}s
     *
     * @param roots the descriptions that you wish to have executed.
     * @return returns a {@link Request} that will create suites from roots
     */
    private Request suiteOf(List<Description> roots) {
        final List suites = new ArrayList<>();
        for (Description each : roots) {
            suites.add(suiteFor(each));
        }
        return new Request() {

            @Override
            public Runner getRunner() {
                try {
                    return new Suite(null, suites) {
                    };
                } catch (InitializationError exception) {
                    return new ErrorReportingRunner(null, exception);
                }
            }
        };
    }

    /**
     * Returns a {@link Runner} from a junit {@link Description} based on its type.
     */
    private Runner suiteFor(Description description) {
        if (description.toString().equals(StringDecoder.decode(""))) {
            return Suite.emptySuite();
        }
        if (description.toString().startsWith(prefix)) {
            return new JUnit38ClassRunner(new TestSuite(classOf(description)));
        }
        Class<?> testClass = description.getTestClass();
        if (testClass == null) {
            throw new RuntimeException(StringDecoder.decode("") + description
                    + StringDecoder.decode(""));
        }
        String methodName = description.getMethodName();
        if (methodName == null) {
            return Request.aClass(testClass).getRunner();
        } else {
            return Request.method(testClass, methodName).getRunner();
        }
    }

    private void collect(Description root, Description node,
                         List<Description> result) {
        if (node.getChildren().isEmpty()) {
            if (node.toString().equals(StringDecoder.decode(""))) {
                result.add(Description.createSuiteDescription(prefix + root));
            } else {
                result.add(node);
            }
        } else {
            for (Description each : node.getChildren()) {
                collect(node, each, result);
            }
        }
    }

    @Deprecated
    public static MaxSortedRunner createFromPath(String fileName) {
        return create(new File(fileName));
    }

    private List<Description> describe(Request factory) {
        ArrayList<Description> descriptions = new ArrayList<>();
        collect(null, factory.getRunner().getDescription(), descriptions);
        return descriptions;
    }

    public static MaxSortedRunner create(File statFile) {
        return new MaxSortedRunner(statFile);
    }

    private Class<?> classOf(Description description) {
        try {
            return Class
                    .forName(description.toString().replace(prefix, ""));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * @param factory a provided {@link Request}.
     * @return a list of {@link Description}s sorted by the history.
     */
    public List<Description> listDescriptions(Request factory) {
        return describe(sortedFactory(factory));
    }

    /**
     * Run tests from the provided {@link Request}
     *
     * @param sortedFactory a provided {@link Request}.
     * @param builder       a provided {@link JUnitCore}.
     * @return a {@link Result}
     */
    public Result runWith(Request sortedFactory, JUnitCore builder) {
        builder.addListener(history.listener());
        return builder.run(sortedFactory(sortedFactory).getRunner());
    }

    /**
     * Run tests from the provided <code>testClass</code>
     *
     * @param testClass The test Class.
     * @return a {@link Result}.
     */
    public Result runClass(Class<?> testClass) {
        return run(Request.aClass(testClass));
    }

    /**
     * Run tests from the provided {@link Request}
     *
     * @param sortedFactory a provided {@link Request}.
     * @return a {@link Result}.
     */
    public Result run(Request sortedFactory) {
        return runWith(sortedFactory, new JUnitCore());
    }

    public Request sortedFactory(Request factory) {
        if (factory instanceof SortingRequest) {
            return factory;
        }
        List<Description> descriptions = describe(factory);
        Collections.sort(descriptions, history.testComparator());
        return suiteOf(descriptions);
    }

}
