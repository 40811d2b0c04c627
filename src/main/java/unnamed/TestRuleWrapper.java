package unnamed;

import org.junit.internal.AssumptionViolatedException;

@Deprecated
public class TestRuleWrapper implements maf {

	@Override
	public vbf huren(final vbf base, final rbf method, Object target) {
		try {
			return new vbf() {

				@Override
				public void huren() throws Throwable {
					onBefore(method);
					try {
						base.huren();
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

	public void onFailure(Throwable failure, rbf method) {
	}

	public void onBefore(rbf method) { }
	public void onAfter(rbf method) { }
	public void onFinally(rbf method) { }

	// Rethrows any throwable without declaring it as checked.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
		throw (T)e;
	}
}
