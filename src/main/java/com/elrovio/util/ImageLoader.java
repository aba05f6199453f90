/*
 * Requests are built with with(context).load or loadResource. into(view) then shows a resource or
 * a cached bitmap at once, or else shows the placeholder while a two-thread pool decodes the path.
 * The view's tag holds its latest request, and a result reaching the main thread is dropped if the
 * tag has changed meanwhile. Bitmaps go to the shared memory cache only for requests made with
 * cache(true). A failed decode hands the view to the fallback request, which takes this request's
 * placeholder when it has none.
 */
package com.elrovio.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a local file, file:///android_asset/ path or http(s) URL off the main thread, or a resource, into an
 * ImageView, which shows the placeholder until then and only its latest request.
 */
public final class ImageLoader {
    private static final String ASSET = "file:///android_asset/";
    /**
     * Bitmap bytes are counted against an eighth of the heap limit, for example 32 MB with a 256
     * MB limit; the least recently used bitmaps are evicted first.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /**
     * Two threads shared by all loaders; further requests wait in the pool's queue.
     */
    private static final ExecutorService POOL = Executors.newFixedThreadPool(2);
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageRequest load(String path) {
        return new ImageRequest(path, 0);
    }

    public ImageRequest loadResource(int id) {
        return new ImageRequest(null, id);
    }

    public final class ImageRequest {
        private final String path;
        private final int resId;
        private int placeholder;
        private ImageRequest fallback;
        private boolean cache;

        ImageRequest(String path, int resId) {
            this.path = path;
            this.resId = resId;
        }

        public ImageRequest placeholder(int id) {
            placeholder = id;
            return this;
        }

        /** Runs into the same view when this one fails. */
        public ImageRequest fallback(ImageRequest request) {
            fallback = request;
            return this;
        }

        /** Keeps the loaded bitmap in memory and reuses it. */
        public ImageRequest cache(boolean cache) {
            this.cache = cache;
            return this;
        }

        public void into(ImageView view) {
            // The tag is set before anything else, so a load still running for an earlier request
            // sees it replaced and cannot overwrite this one's image.
            view.setTag(this);
            if (resId != 0) {
                view.setImageResource(resId);
                return;
            }
            // Only requests made with cache(true) read the cache, keyed by the path string.
            Bitmap cached = cache && path != null ? CACHE.get(path) : null;
            if (cached != null) {
                view.setImageBitmap(cached);
                return;
            }
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            } else {
                // Without a placeholder the old image is cleared, so a reused view does not show
                // the previous picture while loading.
                view.setImageDrawable(null);
            }
            // The handler posts to the main looper whatever thread calls into, because views are
            // changed only there.
            Handler main = new Handler(Looper.getMainLooper());
            POOL.execute(() -> {
                Bitmap bitmap = decode();
                main.post(() -> {
                    // A newer into on this view replaced the tag, so this result is stale and
                    // dropped, fallback included.
                    if (view.getTag() != this) {
                        return;
                    }
                    if (bitmap != null) {
                        if (cache) {
                            // The put runs after the tag check, so a stale bitmap is not cached.
                            CACHE.put(path, bitmap);
                        }
                        view.setImageBitmap(bitmap);
                    } else if (fallback != null) {
                        // The fallback keeps its own placeholder if set, or else takes this one's,
                        // which its into shows while it loads.
                        if (fallback.placeholder == 0) {
                            fallback.placeholder = placeholder;
                        }
                        // This sets the tag to the fallback, so the same staleness check now
                        // guards its result.
                        fallback.into(view);
                    }
                });
            });
        }

        private Bitmap decode() {
            // Any failure, such as a missing file, a network error or a null path, yields null, as
            // does data that cannot be decoded; into treats null as a failed load.
            try (InputStream in = open()) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }

        private InputStream open() throws IOException {
            // An http or https path opens a connection with 15-second connect and read timeouts.
            if (path.startsWith("http://") || path.startsWith("https://")) {
                URLConnection connection = new URL(path).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                return connection.getInputStream();
            }
            if (path.startsWith(ASSET)) {
                return context.getAssets().open(path.substring(ASSET.length()));
            }
            return new FileInputStream(path.startsWith("file://") ? path.substring(7) : path);
        }
    }
}
