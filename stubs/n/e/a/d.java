package n.e.a;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the JetBrains nullability annotations under the package name that a shrinker gave
 * them: the element must not be null (NotNull, shrunk name).
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface d {
}
