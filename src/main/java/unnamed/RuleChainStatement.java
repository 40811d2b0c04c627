package unnamed;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.junit.runner.Description;

public class RuleChainStatement extends Statement {
    private final Statement next;

    public RuleChainStatement(Statement base, Iterable<TestRule> rules, Description description) {
        this.next = applyRules(base, rules, description);
    }

    private static Statement applyRules(Statement base, Iterable<TestRule> rules, Description description) {
        Statement result = base;
        for (TestRule rule : rules) {
            result = rule.apply(result, description);
        }
        return result;
    }

    @Override
    public void evaluate() throws Throwable {
        next.evaluate();
    }
}
