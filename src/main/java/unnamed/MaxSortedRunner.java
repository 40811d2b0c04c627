package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.experimental.max.MaxHistory;
import org.junit.runner.Description;
import org.junit.runner.Result;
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
     * @return returns a {@link SuiteFactory} that will create suites from roots
     */
    private SuiteFactory suiteOf(List<Description> roots) {
        final List suites = new ArrayList<>();
        for (Description each : roots) {
            suites.add(suiteFor(each));
        }
        return new SuiteFactory() {

            @Override
            public TestRunner createRunner() {
                try {
                    return new Suite(null, suites) {
                    };
                } catch (InitializationError exception) {
                    return new ErrorRunner(null, exception);
                }
            }
        };
    }

    /**
     * Returns a {@link TestRunner} from a junit {@link Description} based on its type.
     */
    private TestRunner suiteFor(Description description) {
        if (description.toString().equals(StringDecoder.decode(""))) {
            return Suite.m();
        }
        if (description.toString().startsWith(prefix)) {
            return new TestCaseRunner(new LegacyTestSuite(classOf(description)));
        }
        Class<?> testClass = description.getTestClass();
        if (testClass == null) {
            throw new RuntimeException(StringDecoder.decode("") + description
                    + StringDecoder.decode(""));
        }
        String methodName = description.getMethodName();
        if (methodName == null) {
            return SuiteFactory.forClass(testClass).createRunner();
        } else {
            return SuiteFactory.forMethod(testClass, methodName).createRunner();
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

    private List<Description> describe(SuiteFactory factory) {
        ArrayList<Description> descriptions = new ArrayList<>();
        collect(null, factory.createRunner().getDescription(), descriptions);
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
     * @param factory a provided {@link SuiteFactory}.
     * @return a list of {@link Description}s sorted by the history.
     */
    public List<Description> listDescriptions(SuiteFactory factory) {
        return describe(sortedFactory(factory));
    }

    /**
     * Run tests from the provided {@link SuiteFactory}
     *
     * @param sortedFactory a provided {@link SuiteFactory}.
     * @param builder       a provided {@link TestCore}.
     * @return a {@link Result}
     */
    public Result runWith(SuiteFactory sortedFactory, TestCore builder) {
        builder.addListener(history.listener());
        return builder.run(sortedFactory(sortedFactory).createRunner());
    }

    /**
     * Run tests from the provided <code>testClass</code>
     *
     * @param testClass The test Class.
     * @return a {@link Result}.
     */
    public Result runClass(Class<?> testClass) {
        return run(SuiteFactory.forClass(testClass));
    }

    /**
     * Run tests from the provided {@link SuiteFactory}
     *
     * @param sortedFactory a provided {@link SuiteFactory}.
     * @return a {@link Result}.
     */
    public Result run(SuiteFactory sortedFactory) {
        return runWith(sortedFactory, new TestCore());
    }

    public SuiteFactory sortedFactory(SuiteFactory factory) {
        if (factory instanceof PresortedSuiteFactory) {
            return factory;
        }
        List<Description> descriptions = describe(factory);
        Collections.sort(descriptions, history.testComparator());
        return suiteOf(descriptions);
    }

}
