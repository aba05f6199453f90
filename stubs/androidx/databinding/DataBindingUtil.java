/*
 * Builds a new binding by reflection from the root's tag, capitalizing each underscore-separated
 * part, so "layout/main_item_0" gives package.databinding.MainItemBinding.
 */
package androidx.databinding;

import android.view.View;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil (androidx.databinding:databinding-runtime): bind finds the
 * binding class named by the layout root's tag "layout/name_0", i.e. package.databinding.NameBinding.
 */
public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String layout = (String) tag;
        StringBuilder name = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String part : layout.substring(7, layout.lastIndexOf('_')).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (T) Class.forName(name.append("Binding").toString()).getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
