package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常处理器集合
 */
public class ErrorHandlerChain {

    private final List<ErrorConsumer<?>> handlers = new ArrayList<>();

    private ErrorConsumer<Throwable> buildErrorHandler() {
        if (handlers.size() == 1) {
            // 如果只有1个，就直接返回
            return castHandler(handlers.get(0));
        }
        // 否则返回组合的
        List<ErrorConsumer<? super Throwable>> copy =
                copyHandlers();
        return CompositeErrorHandler.combine(copy);
    }

    // 处理器列表的副本，元素类型按未检查方式转换
    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<ErrorConsumer<? super Throwable>> copyHandlers() {
        return new ArrayList(handlers);
    }

    public void add(ErrorConsumer<?> consumer) {
        handlers.add(consumer);
    }

    public ErrorConsumer<Throwable> getErrorHandler() {
        return ErrorHandlers.wrap(buildErrorHandler());
    }

    public boolean hasHandlers() {
        return !handlers.isEmpty();
    }

    @SuppressWarnings("unchecked")
    private ErrorConsumer<Throwable> castHandler(ErrorConsumer<?> consumer) {
        return (ErrorConsumer<Throwable>) consumer;
    }
}
