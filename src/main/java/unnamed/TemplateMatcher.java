package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hamcrest.Factory;

/**
 * Describes itself by filling the placeholders of a template with the given arguments
 * and delegates matching to the wrapped matcher.
 */
public class TemplateMatcher<T> extends BaseMatcher<T> {

    private static final Pattern placeholderPattern = Pattern.compile(StringDecoder.decode(""));

    private final String template;
    private final org.hamcrest.Matcher<T> matcher;
    private final Object[] arguments;

    public TemplateMatcher(String template, org.hamcrest.Matcher<T> matcher, Object[] arguments) {
        this.template = template;
        this.matcher = matcher;
        this.arguments = arguments.clone();
    }

    @Factory
    public static <T> org.hamcrest.Matcher<T> create(String template, org.hamcrest.Matcher<T> matcher, Object... arguments) {
        return new TemplateMatcher<T>(template, matcher, arguments);
    }

    @Override
    public void describeTo(Description description) {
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
    public void describeMismatch(Object item, Description mismatchDescription) {
        matcher.describeMismatch(item, mismatchDescription);
    }

    @Override
    public boolean matches(Object actual) {
        return matcher.matches(actual);
    }

}
