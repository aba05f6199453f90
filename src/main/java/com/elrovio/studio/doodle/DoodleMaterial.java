/*
 * Doodle brush record. Id, icon, paid flag and colour-edit mode are fixed at construction, while
 * download, collect and new-badge state change afterwards through setters. The download state is
 * compared with Sticker's state constants to answer isDownloading and needDownload.
 */
package com.elrovio.studio.doodle;

import com.renvozo.template.bean.Sticker;

/**
 * A doodle brush material.
 */
public class DoodleMaterial {
    private final String id;
    private final String icon;
    private final boolean paid;
    /** {@link com.elrovio.studio.ColorEditMode} value. */
    private final int canEditColor;
    /**
     * 0 until setDownloadState is called.
     */
    private int downloadState;
    /** 1 when the user collected it. */
    private int collectState;
    private boolean showNew;

    public DoodleMaterial(String id, String icon, boolean paid, int canEditColor) {
        this.id = id;
        this.icon = icon;
        this.paid = paid;
        this.canEditColor = canEditColor;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public boolean needPaid() {
        return paid;
    }

    public int getCanEditColor() {
        return canEditColor;
    }

    /** One of the {@link Sticker} STATE_ values. */
    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    /**
     * Only the downloading state answers true; every other value gives false.
     */
    public boolean isDownloading() {
        return downloadState == Sticker.STATE_DOWNLOADING;
    }

    /**
     * Both this and isDownloading are false for any state other than these two constants.
     */
    public boolean needDownload() {
        return downloadState == Sticker.STATE_NOT_DOWNLOADED;
    }

    public int getCollectState() {
        return collectState;
    }

    public void setCollectState(int collectState) {
        this.collectState = collectState;
    }

    public boolean needShowNew() {
        return showNew;
    }

    public void setShowNew(boolean showNew) {
        this.showNew = showNew;
    }
}
