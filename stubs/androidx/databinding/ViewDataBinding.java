package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's base of generated bindings (androidx.databinding:databinding-runtime).
 */
public abstract class ViewDataBinding {
    /** Evaluates the bound expressions; the stand-in's bindings hold none. */
    public void executePendingBindings() {
    }
}
