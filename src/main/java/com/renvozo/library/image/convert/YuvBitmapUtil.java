/*
 * Converts camera pixel data into Android Bitmaps and saves Bitmaps as JPEG files. NV21 frames go
 * through an in-memory JPEG round trip. Luma-only data is expanded per pixel into opaque gray
 * ARGB. RGBA byte buffers are repacked into ARGB int pixels. Each public and private method
 * brackets its work with MethodTrace enter and exit calls that share one numeric id per method,
 * and every return path calls exit before returning.
 */
package com.renvozo.library.image.convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.os.Environment;

import com.renvozo.library.camera.util.CameraLogger;
import com.renvozo.library.image.render.BitmapRenderer;
import com.renvozo.library.image.render.RenderSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Image转bitmap工具类
 *
 * @see BitmapRenderer
 */
public class YuvBitmapUtil {
    /**
     * 根据RenderSource生成Bitmap
     *
     * @param source RenderSource
     * @param w      Bitmap宽度
     * @param h      Bitmap高度
     * @param format 传给BitmapRenderer的参数
     * @return Bitmap 生成的约定大小的Bitmap
     */
    public static Bitmap createBitmap(RenderSource source, int w, int h, int format) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(46188);
        // Passes the unit rectangle (0,0)-(1,1) as the region argument, with the caller's size and
        // format, to a renderer built around the given source.
        Bitmap e = new BitmapRenderer(source).render(w, h, format, new RectF(0.0f, 0.0f, 1.0f, 1.0f));
        com.renvozo.library.appcia.trace.MethodTrace.exit(46188);
        return e;
    }

    /**
     * 不指定RenderSource，生成Bitmap
     *
     * @param w      Bitmap宽度
     * @param h      Bitmap高度
     * @param format 传给BitmapRenderer的参数
     * @return Bitmap
     */
    public static Bitmap createEmptyBitmap(int w, int h, int format) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(46189);
        // Same call as createBitmap, except the renderer is constructed with a null source.
        Bitmap e = new BitmapRenderer(null).render(w, h, format, new RectF(0.0f, 0.0f, 1.0f, 1.0f));
        com.renvozo.library.appcia.trace.MethodTrace.exit(46189);
        return e;
    }

    /**
     * 将NV21数据转换为Bitmap
     *
     * @param pixels    NV21数据
     * @param imgWidth  bitmap宽度
     * @param imgHeight bitmap高度
     * @return Bitmap，失败时为null
     */
    public static Bitmap nv21ToBitmap(byte[] pixels, int imgWidth, int imgHeight) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(46190);
        YuvImage image = null;
        Bitmap bitmap = null;
        ByteArrayOutputStream outputStream = null;
        try {
            // Null strides leave YuvImage to derive row strides from imgWidth, so pixels must be a
            // tightly packed NV21 frame of at least the given size.
            image = new YuvImage(pixels,
                    ImageFormat.NV21,
                    imgWidth,
                    imgHeight,
                    null);
            outputStream = new ByteArrayOutputStream();
            // Encodes the full frame at quality 100 and decodes the JPEG bytes back; the result is
            // therefore a lossy copy, not a direct pixel conversion.
            image.compressToJpeg(new Rect(0, 0,
                    imgWidth, imgHeight), 100, outputStream);
            bitmap = BitmapFactory.decodeByteArray(outputStream.toByteArray(), 0, outputStream.size());
        } catch (Exception e) {
            if (CameraLogger.isEnabled()) {
                CameraLogger.logThrowable("MTDebugUtil", e);
            }
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                if (CameraLogger.isEnabled()) {
                    CameraLogger.logThrowable("MTDebugUtil", e);
                }
            }
            // Placed in finally so the trace exit runs on both the success and the exception path.
            com.renvozo.library.appcia.trace.MethodTrace.exit(46190);
        }
        return bitmap;
    }

    /**
     * 纯Y道图片转换成bitmap
     *
     * @param yuv       Y
     * @param imgWidth  Bitmap宽度
     * @param imgHeight Bitmap高度
     * @return Bitmap
     */
    public static Bitmap grayBytesToBitmap(byte[] yuv, int imgWidth, int imgHeight) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(46191);
        // Reads only the first imgWidth*imgHeight bytes, so an NV21 buffer can be passed directly:
        // its Y plane comes first and its chroma bytes are ignored.
        final int[] pixels = new int[imgWidth * imgHeight];
        for (int i = 0; i < imgHeight; i++) {
            for (int j = 0; j < imgWidth; j++) {
                int index = i * imgWidth + j;
                float y = yuv[index] & 0xff;
                // Values below 16 are raised to 16 so that black maps to 0 instead of a negative
                // channel.
                if (y < 16) {
                    y = 16;
                }
                // With both chroma values fixed at 128, every chroma term becomes zero and r, g
                // and b all equal 1.164*(y-16): y=16 gives 0, y=128 gives 130.4, which rounds to
                // 130.
                float cb = 128;
                float cr = 128;
                float r = 1.164f * (y - 16.0f) + 1.596f * (cr - 128.0f);
                float g = 1.164f * (y - 16.0f) - 0.813f * (cr - 128.0f) - 0.391f * (cb - 128.0f);
                float b = 1.164f * (y - 16.0f) + 2.018f * (cb - 128.0f);
                int roundR = Math.round(r);
                int roundG = Math.round(g);
                int roundB = Math.round(b);
                // Clamping caps bright input: y=235 gives 254.9, which rounds to 255, and y=255
                // gives 278.2, which is cut to 255.
                int nR = roundR < 0 ? 0 : (roundR > 255 ? 255 : roundR);
                int nG = roundG < 0 ? 0 : (roundG > 255 ? 255 : roundG);
                int nB = roundB < 0 ? 0 : (roundB > 255 ? 255 : roundB);
                // Alpha is always 255, so every output pixel is opaque gray.
                pixels[index] = (255 << 24) | (nR << 16) | (nG << 8) | nB;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, imgWidth, 0, 0, imgWidth, imgHeight);
        com.renvozo.library.appcia.trace.MethodTrace.exit(46191);
        return bitmap;
    }

    /**
     * 纯Y道图片转换成bitmap
     *
     * @param yuv    Y
     * @param width  Bitmap宽度
     * @param height Bitmap高度
     * @return Bitmap
     */
    public static Bitmap grayPixelsToBitmap(int[] yuv, int width, int height) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(46192);
        final int pixels[] = new int[width * height];
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int index = i * width + j;
                // Only the low 8 bits of each int are used as luma, so 0x1FF and 0xFF both give
                // y=255; the rest of the method matches grayBytesToBitmap.
                float y = yuv[index] & 0xff;
                if (y < 16) {
                    y = 16;
                }
                float cb = 128;
                float cr = 128;
                float r = 1.164f * (y - 16.0f) + 1.596f * (cr - 128.0f);
                float g = 1.164f * (y - 16.0f) - 0.813f * (cr - 128.0f) - 0.391f * (cb - 128.0f);
                float b = 1.164f * (y - 16.0f) + 2.018f * (cb - 128.0f);
                int roundR = Math.round(r);
                int roundG = Math.round(g);
                int roundB = Math.round(b);
                int nR = roundR < 0 ? 0 : (roundR > 255 ? 255 : roundR);
                int nG = roundG < 0 ? 0 : (roundG > 255 ? 255 : roundG);
                int nB = roundB < 0 ? 0 : (roundB > 255 ? 255 : roundB);
                pixels[index] = (255 << 24) | (nR << 16) | (nG << 8) | nB;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        com.renvozo.library.appcia.trace.MethodTrace.exit(46192);
        return bitmap;
    }

    /**
     * 由高4位和低4位重新组合出字节的无符号值
     */
    private static int swapNibbles(byte p) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(46194);
        // The result always equals the byte's unsigned value in 0..255. For example, byte -1 gives
        // 15*16 + 15 = 255, and byte 0x3A gives 3*16 + 10 = 58.
        int c = (p >> 4 & 0x0F) * 0x10 + (p & 0x0F);
        com.renvozo.library.appcia.trace.MethodTrace.exit(46194);
        return c;
    }

    /**
     * 将RGBA字节数据转换为ARGB像素，数据为空时返回null
     */
    private static int[] toArgbPixels(byte[] data, int stride, int width, int height) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(46195);
        //RGBA
        if (data.length == 0) {
            com.renvozo.library.appcia.trace.MethodTrace.exit(46195);
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; ++y) {
            int baseOffset = y * stride;
            for (int x = 0; x < width; ++x) {
                // stride is in bytes, so each row starts stride bytes after the previous one, and
                // each pixel takes 4 bytes. Bytes 0, 1, 2 and 3 are read as R, G, B and A and
                // packed as A<<24|R<<16|G<<8|B; for example, width 100 and stride 416 leave 16
                // unread padding bytes per row.
                int offset = baseOffset + 4 * x;
                //ARGB
                pixels[x + y * width] = ((swapNibbles(data[offset + 3]) << 24)
                        | (swapNibbles(data[offset + 0]) << 16)
                        | (swapNibbles(data[offset + 1]) << 8)
                        | swapNibbles(data[offset + 2]));
            }
        }
        com.renvozo.library.appcia.trace.MethodTrace.exit(46195);
        return pixels;
    }

    /**
     * 将bytebuffer转换成bitmap
     *
     * @param data   ByteBuffer
     * @param stride 行数据步长
     * @param width  像素宽
     * @param height 像素高
     * @return Bitmap
     */
    public static Bitmap fromByteBuffer(ByteBuffer data, int stride, int width, int height) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(46193);
        byte[] convert;
        // A direct buffer has no accessible backing array, so its bytes must be copied out.
        if (data.isDirect()) {
            // 将直接缓冲区中的字节拷贝到数组
            convert = new byte[stride * height];
            // Copies exactly stride*height bytes, starting at the buffer's current position, and
            // advances that position. Fewer remaining bytes cause a BufferUnderflowException.
            data.get(convert);
        } else {
            // Uses the whole backing array without copying, so offsets in toArgbPixels count from
            // index 0 of that array, regardless of the buffer's position.
            convert = data.array();
        }
        // 转换像素点
        int[] pixels = toArgbPixels(convert, stride, width, height);
        // Uses width as the pixel row stride, which matches the tightly packed array that
        // toArgbPixels builds.
        Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
        com.renvozo.library.appcia.trace.MethodTrace.exit(46193);
        return bitmap;
    }

    /**
     * Bitmap以JPEG保存到系统相册目录DCIM/Camera
     */
    public static boolean saveToGallery(Bitmap bitmap) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(46196);
        File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "DCIM/Camera");

        // mkdir creates only the final directory and its result is ignored. If the parent path is
        // missing, the later FileOutputStream fails and the method returns false.
        if (!f.exists()) {
            f.mkdir();
        }
        // The name depends only on the current millisecond, so two saves within the same
        // millisecond write to the same file.
        File file = new File(f, "MTCameraSDK_"
                + System.currentTimeMillis() + ".jpg");
        boolean result;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG quality is fixed at 60. The boolean from compress becomes the method's result
            // when no IOException occurs.
            result = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            // An IO failure while opening, writing or closing the file is printed and reported as
            // false.
            e.printStackTrace();
            com.renvozo.library.appcia.trace.MethodTrace.exit(46196);
            return false;
        }
        if (result) {
            com.renvozo.library.appcia.trace.MethodTrace.exit(46196);
            return true;
        } else {
            com.renvozo.library.appcia.trace.MethodTrace.exit(46196);
            return false;
        }
    }
}
