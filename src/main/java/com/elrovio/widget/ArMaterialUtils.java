package com.elrovio.widget;

import com.renvozo.template.bean.ArMaterial;

public final class ArMaterialUtils {
    private ArMaterialUtils() {
    }

    /** Whether the material is an ARCore effect. */
    public static boolean isArCoreMaterial(ArMaterial material) {
        return material.isArCore();
    }
}
