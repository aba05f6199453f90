/*
 * Binds one AR material to a grid cell by loading its thumbnail and showing or hiding a state
 * overlay. A full bind, with no payloads, reloads the image, while every bind refreshes the
 * overlay from the state array held by the binder.
 */
package com.elrovio.camera.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ArGridItemBinding;
import com.elrovio.beautyplus.util.ArCacheDirs;
import com.elrovio.util.ImageLoader;
import com.elrovio.widget.ArMaterialUtils;
import com.elrovio.widget.recyclerview.BaseItemHolder;
import com.elrovio.widget.recyclerview.ItemData;
import com.renvozo.template.bean.ArMaterial;

import java.io.File;
import java.util.List;

public class ArMaterialViewHolder extends BaseItemHolder<ArMaterial> {

    private ArGridItemBinding binding;

    public ArMaterialViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.ar_grid_item);
        // Binds to the view the superclass inflated from the layout.
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(int plIndexOfList, ItemData<ArMaterial> data, List<Object> payloads) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(20505);
        super.bind(plIndexOfList, data, payloads);
        ArMaterial arMaterial = data.getEntity();
        // A payload-only bind skips the image load and only updates the overlay.
        if (payloads == null || payloads.isEmpty()) {
            // the ARCore icon replaces the thumbnail when it is set and the material qualifies
            boolean isArCore = !TextUtils.isEmpty(arMaterial.getArCoreIcon()) && ArMaterialUtils.isArCoreMaterial(arMaterial);

            if (arMaterial.isDownload()) {
                // The material number is appended straight to the cache directory string, so
                // number 12 yields <dir>12/thumb_12.png.
                String thumbPath = ArCacheDirs.getArDir(context)+arMaterial.getNumber()+ File.separator+"thumb_"+arMaterial.getNumber()+".png";
                // If the cached file fails to load, the fallback loads the material's thumbnail;
                // for ARCore materials both point to the same icon.
                ImageLoader.with(context).load(isArCore ? arMaterial.getArCoreIcon() : thumbPath).
                        fallback(ImageLoader.with(context).load(isArCore ? arMaterial.getArCoreIcon() : arMaterial.getThumbnail())).into(binding.thumbnailView);
            } else {
                ImageLoader.with(context).load(isArCore ? arMaterial.getArCoreIcon() : arMaterial.getThumbnail()).into(binding.thumbnailView);
            }
        }

        // The state array is keyed by material number, and a true entry shows the overlay.
        if (getBind().getStateArray().get(arMaterial.getNumber())) {
            binding.stateLayout.setVisibility(View.VISIBLE);
        } else {
            binding.stateLayout.setVisibility(View.GONE);
        }
        com.renvozo.library.appcia.trace.MethodTrace.exit(20505);
    }


}
