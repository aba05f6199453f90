package cotlin.jvm.internal;

/**
 * Stand-in for the Kotlin runtime's null checks, under the package and short names that a shrinker
 * gave them; each hands on to kotlin-stdlib's own.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** A platform-typed expression's value must not be null. */
    public static void h(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A value asserted non-null with !! was null. */
    public static void L() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
