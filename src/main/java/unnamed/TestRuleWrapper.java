package unnamed;

import org.junit.rules.MethodRule;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.Statement;
import org.junit.internal.AssumptionViolatedException;

@Deprecated
public class TestRuleWrapper implements MethodRule {

	@Override
	public Statement apply(final Statement base, final FrameworkMethod method, Object target) {
		try {
			return new Statement() {

				@Override
				public void evaluate() throws Throwable {
					onBefore(method);
					try {
						base.evaluate();
						onAfter(method);
					} catch (AssumptionViolatedException e) {
						throw e;
					} catch (Throwable e) {
						onFailure(e,method);
						throw e; 
					} finally {
						onFinally(method);
					}
				}
			};
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	public void onFailure(Throwable failure, FrameworkMethod method) {
	}

	public void onBefore(FrameworkMethod method) { }
	public void onAfter(FrameworkMethod method) { }
	public void onFinally(FrameworkMethod method) { }

	// Rethrows any throwable without declaring it as checked.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
		throw (T)e;
	}
}
