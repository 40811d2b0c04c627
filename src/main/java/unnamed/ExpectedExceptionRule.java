package unnamed;

import org.junit.runner.Description;

public class ExpectedExceptionRule implements RuleApi {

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
        String description = ListFormatter.format(handlerChain.describe());
        return String.format(message, description);
    }

    public static boolean shouldVerify(ExpectedExceptionRule rule) {
        return rule.hasExpectations();
    }

    private boolean hasExpectations() {
        return handlerChain.isEmpty();
    }

    private void verifyExpectations() throws AssertionError {
        AssertionHelper.fail(buildMessage());
    }

    private void handleFailure(Throwable e) throws Throwable {
        if (!hasExpectations()) {
            throw e;
        }
        AssertionHelper.checkThrowable(e, handlerChain.describe());
    }

    public static ExpectedExceptionRule create() {
        return new ExpectedExceptionRule();
    }

    public ExpectedExceptionRule withMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public TestStatement apply(TestStatement base, Description description) {
        return new ExpectedExceptionStatement(base);
    }

    public void expectMessage(Matcher2<String> matcher) {
        addHandler(MessageMatchers.matcher(matcher));
    }

    public void expect(Matcher2<? extends Throwable> matcher) {
        addHandler(ThrowableMatchers.matcher(matcher));
    }

    public void expectType(Class<? extends Throwable> type) {
        addHandler(CompositeErrorHandler.ofType(type));
    }

    public void expectMessageText(String text) {
        expectMessage(CompositeErrorHandler.ofMessage(text));
    }

    public void addHandler(Matcher2<?> matcher) {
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

    public class ExpectedExceptionStatement extends TestStatement {
        private final TestStatement next;

        public ExpectedExceptionStatement(TestStatement base) {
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
