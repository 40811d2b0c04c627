package unnamed;

import org.hamcrest.CoreMatchers;
import org.hamcrest.Matcher;
import org.hamcrest.StringDescription;
import org.junit.Assert;
import org.junit.internal.matchers.ThrowableCauseMatcher;
import org.junit.internal.matchers.ThrowableMessageMatcher;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.junit.runner.Description;

public class ExpectedExceptionRule implements TestRule {

    private final ErrorHandlerChain handlerChain = new ErrorHandlerChain();

    private String message = StringDecoder.decode("");

    private ExpectedExceptionRule() {
    }

    public static void handleThrowable(ExpectedExceptionRule rule, Throwable throwable) throws Throwable {
        rule.handleFailure(throwable);
    }

    public static void verify(ExpectedExceptionRule rule) throws AssertionError {
        rule.verifyExpectations();
    }

    private String buildMessage() {
        String description = StringDescription.toString(handlerChain.getErrorHandler());
        return String.format(message, description);
    }

    public static boolean shouldVerify(ExpectedExceptionRule rule) {
        return rule.hasExpectations();
    }

    private boolean hasExpectations() {
        return handlerChain.hasHandlers();
    }

    private void verifyExpectations() throws AssertionError {
        Assert.fail(buildMessage());
    }

    private void handleFailure(Throwable e) throws Throwable {
        if (!hasExpectations()) {
            throw e;
        }
        Assert.assertThat(e, handlerChain.getErrorHandler());
    }

    public static ExpectedExceptionRule create() {
        return new ExpectedExceptionRule();
    }

    public ExpectedExceptionRule withMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public Statement apply(Statement base, Description description) {
        return new ExpectedExceptionStatement(base);
    }

    public void expectMessage(Matcher<String> matcher) {
        addHandler(ThrowableMessageMatcher.hasMessage(matcher));
    }

    public void expect(Matcher<? extends Throwable> matcher) {
        addHandler(ThrowableCauseMatcher.hasCause(matcher));
    }

    public void expectType(Class<? extends Throwable> type) {
        addHandler(CoreMatchers.instanceOf(type));
    }

    public void expectMessageText(String text) {
        expectMessage(CoreMatchers.containsString(text));
    }

    public void addHandler(Matcher<?> matcher) {
        handlerChain.add(matcher);
    }

    @Deprecated
    public ExpectedExceptionRule reportOnly() {
        return this;
    }

    @Deprecated
    public ExpectedExceptionRule ignoringAll() {
        return this;
    }

    public class ExpectedExceptionStatement extends Statement {
        private final Statement next;

        public ExpectedExceptionStatement(Statement base) {
            this.next = base;
        }

        @Override
        public void evaluate() throws Throwable {
            try {
                next.evaluate();
            } catch (Throwable e) {
                ExpectedExceptionRule.handleThrowable(ExpectedExceptionRule.this, e);
                return;
            }
            if (ExpectedExceptionRule.shouldVerify(ExpectedExceptionRule.this)) {
                ExpectedExceptionRule.verify(ExpectedExceptionRule.this);
            }
        }
    }
}
