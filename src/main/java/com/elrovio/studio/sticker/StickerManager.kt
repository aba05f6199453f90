package com.elrovio.studio.sticker

import android.util.SparseArray
import com.renvozo.template.bean.Sticker
import com.renvozo.template.bean.StickerGroup

/**
 * Holds the loaded sticker groups, so that a sticker finds its group.
 */
object StickerManager {
    private val stickerGroups = SparseArray<StickerGroup>()

    fun setStickerGroups(groups: List<StickerGroup>) {
        stickerGroups.clear()
        groups.forEach { stickerGroups.put(it.groupId, it) }
    }

    fun getStickerGroup(groupId: Int): StickerGroup? = stickerGroups.get(groupId)

    /** A sticker is paid when its group is. */
    fun isPaidSticker(sticker: Sticker): Boolean = getStickerGroup(sticker.groupId)?.isPaidMaterial == true
}
