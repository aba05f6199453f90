/*
 * Holds a sticker's ids, thumbnail and download state, where the state is one of the three STATE
 * constants. Only the state changes after construction. isDownloading and needDownload each test a
 * single state, so a downloaded sticker, or any other value, answers false to both.
 */
package com.renvozo.template.bean;

/**
 * A sticker material of a {@link StickerGroup}.
 */
public class Sticker {
    public static final int STATE_NOT_DOWNLOADED = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_DOWNLOADED = 2;

    private final int stickerId;
    private final int groupId;
    private final String stickerThumbnail;
    private int downloadState;

    public Sticker(int stickerId, int groupId, String stickerThumbnail, int downloadState) {
        this.stickerId = stickerId;
        this.groupId = groupId;
        this.stickerThumbnail = stickerThumbnail;
        this.downloadState = downloadState;
    }

    public int getStickerId() {
        return stickerId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getStickerThumbnail() {
        return stickerThumbnail;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public boolean isDownloading() {
        return downloadState == STATE_DOWNLOADING;
    }

    public boolean needDownload() {
        return downloadState == STATE_NOT_DOWNLOADED;
    }
}
