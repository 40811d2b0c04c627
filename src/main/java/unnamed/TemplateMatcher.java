package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hamcrest.Factory;

/**
 * Describes itself by filling the placeholders of a template with the given arguments
 * and delegates matching to the wrapped matcher.
 */
public class TemplateMatcher<T> extends MatcherBase<T> {

    private static final Pattern placeholderPattern = Pattern.compile(StringDecoder.decode(""));

    private final String template;
    private final Matcher2<T> matcher;
    private final Object[] arguments;

    public TemplateMatcher(String template, Matcher2<T> matcher, Object[] arguments) {
        this.template = template;
        this.matcher = matcher;
        this.arguments = arguments.clone();
    }

    @Factory
    public static <T> Matcher2<T> create(String template, Matcher2<T> matcher, Object... arguments) {
        return new TemplateMatcher<T>(template, matcher, arguments);
    }

    @Override
    public void describeTo(Description2 description) {
        Matcher m = placeholderPattern.matcher(template);
        int i = 0;
        while (m.find()) {
            description.appendText(template.substring(i, m.start()));
            description.appendValue(arguments[Integer.parseInt(m.group(1))]);
            i = m.end();
        }
        if (i < template.length()) {
            description.appendText(template.substring(i));
        }
    }

    @Override
    public void describeMismatch(Object item, Description2 mismatchDescription) {
        matcher.describeMismatch(item, mismatchDescription);
    }

    @Override
    public boolean matches(Object actual) {
        return matcher.matches(actual);
    }

}
