package com.renvozo.template.bean;

/**
 * A group of stickers: its tab icon, whether it is paid, and how its stickers are shown.
 */
public class StickerGroup {
    private final int groupId;
    private final String groupThumbnail;
    private final boolean paidMaterial;
    /** Background colour of the group's sticker cells, as #RRGGBB; empty for the default. */
    private final String stickerBg;
    /** 1 when the group's stickers can be tinted. */
    private final int enableTint;

    public StickerGroup(int groupId, String groupThumbnail, boolean paidMaterial, String stickerBg, int enableTint) {
        this.groupId = groupId;
        this.groupThumbnail = groupThumbnail;
        this.paidMaterial = paidMaterial;
        this.stickerBg = stickerBg;
        this.enableTint = enableTint;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupThumbnail() {
        return groupThumbnail;
    }

    public boolean isPaidMaterial() {
        return paidMaterial;
    }

    public String getStickerBg() {
        return stickerBg;
    }

    public int getEnableTint() {
        return enableTint;
    }
}
