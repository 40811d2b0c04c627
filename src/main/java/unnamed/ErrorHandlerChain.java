package unnamed;

import org.hamcrest.CoreMatchers;
import org.hamcrest.Matcher;
import org.junit.internal.matchers.StacktracePrintingMatcher;
import java.util.ArrayList;
import java.util.List;

/**
 * 异常处理器集合
 */
public class ErrorHandlerChain {

    private final List<Matcher<?>> handlers = new ArrayList<>();

    private Matcher<Throwable> buildErrorHandler() {
        if (handlers.size() == 1) {
            // 如果只有1个，就直接返回
            return castHandler(handlers.get(0));
        }
        // 否则返回组合的
        List<Matcher<? super Throwable>> copy =
                copyHandlers();
        return CoreMatchers.allOf(copy);
    }

    // 处理器列表的副本，元素类型按未检查方式转换
    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<Matcher<? super Throwable>> copyHandlers() {
        return new ArrayList(handlers);
    }

    public void add(Matcher<?> consumer) {
        handlers.add(consumer);
    }

    public Matcher<Throwable> getErrorHandler() {
        return StacktracePrintingMatcher.isThrowable(buildErrorHandler());
    }

    public boolean hasHandlers() {
        return !handlers.isEmpty();
    }

    @SuppressWarnings("unchecked")
    private Matcher<Throwable> castHandler(Matcher<?> consumer) {
        return (Matcher<Throwable>) consumer;
    }
}
