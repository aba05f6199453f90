package n.e.a;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the JetBrains nullability annotations under the package name that a shrinker gave
 * them: the element may be null.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Nullable {
}
