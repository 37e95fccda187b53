// Stand-in for SimpleCropView's CropImageView: an ImageView that loads its picture from a Uri (through the ContentResolver,
// on the calling thread), turns it by 90 degrees per rotateImage call and crops the largest centered rectangle of the custom ratio.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads synchronously and calls back on the calling thread, while the library loads in the
 * background; there is no crop frame to drag, so the crop is always the largest centered
 * rectangle.
 */
public class CropImageView extends ImageView {
    public enum RotateDegrees {
        ROTATE_90D(90);

        final int degrees;

        RotateDegrees(int degrees) { this.degrees = degrees; }
    }

    public interface LoadCallback {
        void onSuccess();
        void onError(Throwable e);
    }

    private Bitmap bitmap;
    private int ratioX = 1, ratioY = 1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
    }

    public LoadRequest load(Uri uri) {
        return new LoadRequest(uri);
    }

    public class LoadRequest {
        private final Uri uri;

        LoadRequest(Uri uri) { this.uri = uri; }

        /** callback may be null. */
        public void execute(LoadCallback callback) {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null) throw new IOException("no picture in " + uri);
                setImageBitmap(bitmap = b);
                if (callback != null) callback.onSuccess();
            } catch (IOException | RuntimeException e) {
                Log.w("CropImageView", "load failed", e);
                if (callback != null) callback.onError(e);
            }
        }
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) return;
        Matrix m = new Matrix();
        m.postRotate(degrees.degrees);
        setImageBitmap(bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    /** Null before a picture is loaded. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = Math.min(w, h * ratioX / ratioY), ch = cw * ratioY / ratioX;
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }
}
