package com.elrovio.studio

/**
 * Whether a material's colour can be edited.
 */
class ColorEditMode {
    companion object {
        /** The canEditColor value of a material whose colour can be edited. */
        val colorEditable = 1
    }
}
