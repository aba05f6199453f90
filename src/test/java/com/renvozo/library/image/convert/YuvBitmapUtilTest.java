/*
 * Checks the bitmap conversions of YuvBitmapUtil under native graphics, so pixel values are real.
 * The tests cover rendering a source into a larger bitmap, empty bitmaps, gray bytes and ints
 * turned into opaque gray, strided RGBA buffers turned into ARGB, and saving a JPEG under the
 * external DCIM folder.
 */
package com.renvozo.library.image.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import com.renvozo.library.image.render.RenderSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YuvBitmapUtilTest {

    @Test
    public void createBitmapRendersSourceOrNothing() {
        Bitmap src = Bitmap.createBitmap(new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE}, 2, 2, Bitmap.Config.ARGB_8888);
        // The 2x2 source is drawn into 4x4 and keeps its corner colours: red at the top left and
        // white at the bottom right.
        Bitmap out = YuvBitmapUtil.createBitmap(new RenderSource(src), 4, 4, 0);
        assertEquals(4, out.getWidth());
        assertEquals(Color.RED, out.getPixel(0, 0));
        assertEquals(Color.WHITE, out.getPixel(3, 3));
        // A 3x2 empty bitmap must be fully transparent.
        Bitmap empty = YuvBitmapUtil.createEmptyBitmap(3, 2, 0);
        assertEquals(2, empty.getHeight());
        assertEquals(Color.TRANSPARENT, empty.getPixel(1, 1));
    }

    @Test
    public void grayValuesAreClampedAndOpaque() {
        // The mapping is not identity: 0 gives black, 128 gives gray 130, and both 235 and 255
        // give white.
        Bitmap b = YuvBitmapUtil.grayBytesToBitmap(new byte[]{0, (byte) 128, (byte) 235, (byte) 255}, 2, 2);
        assertEquals(Color.BLACK, b.getPixel(0, 0));
        assertEquals(Color.rgb(130, 130, 130), b.getPixel(1, 0));
        assertEquals(Color.WHITE, b.getPixel(0, 1));
        assertEquals(Color.WHITE, b.getPixel(1, 1));
        // 0x180 yields the same gray 130 as byte 128 above, and 5 yields black.
        Bitmap p = YuvBitmapUtil.grayPixelsToBitmap(new int[]{0x180, 5}, 2, 1);
        assertEquals(Color.rgb(130, 130, 130), p.getPixel(0, 0));
        assertEquals(Color.BLACK, p.getPixel(1, 0));
    }

    @Test
    public void rgbaRowsWithStrideBecomeArgb() {
        // Two rows of 8 bytes, 8 being the stride passed below. Each row holds one RGBA pixel and
        // then four padding 9s, which must not reach the output.
        byte[] rows = {1, 2, 3, (byte) 255, 9, 9, 9, 9, (byte) 0x90, (byte) 0xA0, (byte) 0xB0, (byte) 255, 9, 9, 9, 9};
        ByteBuffer direct = ByteBuffer.allocateDirect(rows.length);
        direct.put(rows).flip();
        // A direct buffer and a heap-backed buffer must convert identically.
        for (ByteBuffer buffer : new ByteBuffer[]{direct, ByteBuffer.wrap(rows)}) {
            Bitmap b = YuvBitmapUtil.fromByteBuffer(buffer, 8, 1, 2);
            assertEquals(0xFF010203, b.getPixel(0, 0));
            assertEquals(0xFF90A0B0, b.getPixel(0, 1));
        }
    }

    @Test
    public void saveToGalleryWritesJpegUnderDcimCamera() {
        Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // Without a DCIM folder the Camera folder cannot be created, so the save reports false.
        assertFalse("DCIM missing: Camera cannot be made", YuvBitmapUtil.saveToGallery(b));
        assertTrue(dcim.mkdirs());
        // Once DCIM exists, the save creates Camera and writes exactly one .jpg file.
        assertTrue(YuvBitmapUtil.saveToGallery(b));
        File[] saved = new File(dcim, "Camera").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
    }
}
