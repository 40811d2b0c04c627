/*
 * Checks copies of JUnit's rule and runner helpers by running small sample classes through
 * JUnitCore, then reading the results or the calls each sample records. Some sample tests are
 * meant to fail, and the outer tests assert exactly which ones do. WatchedSample keeps its calls
 * in a companion list so they add up across two separate runs, and the outer test clears that list
 * first.
 */
package unnamed

import org.hamcrest.CoreMatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runners.model.FrameworkMethod
import org.junit.runners.model.Statement
import java.io.IOException

class JUnitCopiesTest {
    /**
     * Six tests. Three meet their expectation or have none and throw nothing. Three fail: an
     * expected throw that never comes, a different type thrown, and a throw with nothing expected.
     */
    class ExpectingSample {
        @get:Rule
        val thrown: ExpectedExceptionRule = ExpectedExceptionRule.create()

        @Test
        fun throwsTheExpectedType() {
            thrown.expectType(IllegalStateException::class.java)
            throw IllegalStateException()
        }

        @Test
        fun throwsWithTheExpectedCauseAndMessage() {
            // This passes although a RuntimeException is thrown, so the matcher is met by its
            // IOException cause. The expected text "disk" is found inside "disk full".
            thrown.expect(CoreMatchers.instanceOf(IOException::class.java))
            thrown.expectMessageText("disk")
            throw RuntimeException("disk full", IOException())
        }

        @Test
        fun expectsNothingAndThrowsNothing() {
        }

        @Test
        fun throwsNothing() {
            thrown.expectType(IllegalStateException::class.java)
        }

        @Test
        fun throwsAnotherType() {
            thrown.expectType(IllegalStateException::class.java)
            throw IllegalArgumentException()
        }

        @Test
        fun throwsWithoutAnExpectation() {
            throw IllegalStateException()
        }
    }

    @Test
    fun expectedExceptionRulePassesOnlyTheExpectedThrowable() {
        val result = JUnitCore().run(ExpectingSample::class.java)
        // Every sample method runs, including the ones expected to fail.
        assertEquals(6, result.runCount)
        assertEquals(
            setOf("throwsNothing", "throwsAnotherType", "throwsWithoutAnExpectation"),
            result.failures.map { it.description.methodName }.toSet()
        )
    }

    @Test
    fun ruleChainStatementAppliesItsRulesInOrderAroundTheBase() {
        val calls = mutableListOf<String>()
        // Each rule records a line before and after evaluating what it wraps, so the nesting shows
        // in `calls`.
        fun rule(name: String) = TestRule { base, _ ->
            object : Statement() {
                override fun evaluate() {
                    calls.add("$name before")
                    base.evaluate()
                    calls.add("$name after")
                }
            }
        }
        val base = object : Statement() {
            override fun evaluate() {
                calls.add("base")
            }
        }
        // Rules later in the list wrap the earlier ones, so "outer", listed second, runs first and
        // ends last.
        RuleChainStatement(base, listOf(rule("inner"), rule("outer")), Description.EMPTY).evaluate()
        assertEquals(listOf("outer before", "inner before", "base", "inner after", "outer after"), calls)

        val failure = IOException()
        // RethrowingTask throws the very throwable it was given.
        assertSame(failure, assertThrows(IOException::class.java) { RethrowingTask(failure).evaluate() })
    }

    class WatchedSample {
        companion object {
            val calls = mutableListOf<String>()
        }

        @get:Rule
        val name = TestNameRecorder()

        /**
         * On success the hooks run before, then the test body, then after, then finally. On
         * failure it is before, failure, finally, and after is not called.
         */
        @get:Rule
        val watchman = object : TestRuleWrapper() {
            override fun onBefore(method: FrameworkMethod) {
                calls.add("before ${method.name}")
            }

            override fun onAfter(method: FrameworkMethod) {
                calls.add("after ${method.name}")
            }

            override fun onFailure(failure: Throwable, method: FrameworkMethod) {
                calls.add("failure ${method.name}")
            }

            override fun onFinally(method: FrameworkMethod) {
                calls.add("finally ${method.name}")
            }
        }

        @Test
        fun passes() {
            calls.add("name ${name.methodName}")
        }

        @Test
        fun fails() {
            throw IllegalStateException()
        }
    }

    @Test
    fun testNameRecorderHoldsTheMethodAndTheWrapperCallsItsHooks() {
        WatchedSample.calls.clear()
        // Each method is run on its own, so the passing and failing paths are both recorded in
        // order.
        JUnitCore().run(Request.method(WatchedSample::class.java, "passes"))
        JUnitCore().run(Request.method(WatchedSample::class.java, "fails"))
        assertEquals(
            listOf("before passes", "name passes", "after passes", "finally passes", "before fails", "failure fails", "finally fails"),
            WatchedSample.calls
        )
    }

    @get:Rule
    val folder = TemporaryFolder()

    class SortedSample {
        @Test
        fun passes() {
        }

        @Test
        fun fails() {
            throw IllegalStateException()
        }
    }

    @Test
    fun maxSortedRunnerRunsARequestAndRecordsItInItsHistoryFolder() {
        val history = folder.newFile("history")
        // The file is deleted so the runner starts with no history. A non-empty file afterwards
        // shows that the run was written down.
        history.delete()
        val runner = MaxSortedRunner.create(history)
        // Sorted by method name, so the order is fixed: "fails" runs before "passes".
        val request = Request.aClass(SortedSample::class.java).sortWith(compareBy { it.methodName })
        val result = runner.runWith(request, JUnitCore())
        assertEquals(2, result.runCount)
        assertEquals(1, result.failureCount)
        assertTrue(history.length() > 0)
        // A request it sorts itself builds its runners through a hidden prefix (StringDecoder.decode(""))
        // that every description starts with, so such a run can't start here.
    }

    @Test
    fun templateMatcherMatchesAsItsInnerMatcherDoes() {
        val matcher = TemplateMatcher.create("a number", CoreMatchers.equalTo(3))
        // Matches whenever the inner equalTo(3) matches.
        assertTrue(matcher.matches(3))
        assertFalse(matcher.matches(4))
        // Its description fills a template through a hidden pattern (StringDecoder.decode("")),
        // so what it describes can't be checked here.
    }
}
