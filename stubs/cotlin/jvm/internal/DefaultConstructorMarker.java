package cotlin.jvm.internal;

/**
 * Stand-in for the Kotlin runtime's marker type of synthetic default-argument constructors, under
 * the package name that a shrinker gave the Kotlin runtime.
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
