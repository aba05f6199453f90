/*
 * Immutable record of a formula's id, thumbnail, aspect ratio and its new and paid flags, all set
 * once in the constructor.
 */
package com.elrovio.studio.formula;

/**
 * A formula (a saved set of edits) shown by its thumbnail.
 */
public class JsFormula {
    private final String formulaId;
    private final String formulaThumbnail;
    /** Thumbnail width divided by height. */
    private final float whRatio;
    private final boolean isNew;
    private final boolean needPaid;

    public JsFormula(String formulaId, String formulaThumbnail, float whRatio, boolean isNew, boolean needPaid) {
        this.formulaId = formulaId;
        this.formulaThumbnail = formulaThumbnail;
        this.whRatio = whRatio;
        this.isNew = isNew;
        this.needPaid = needPaid;
    }

    public String getFormulaId() {
        return formulaId;
    }

    public String getFormulaThumbnail() {
        return formulaThumbnail;
    }

    /**
     * For example, a ratio of 0.75 means a thumbnail 300 wide is 300 / 0.75 = 400 high.
     */
    public float getWHRatio() {
        return whRatio;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isNeedPaid() {
        return needPaid;
    }
}
