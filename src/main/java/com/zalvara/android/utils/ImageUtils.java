package com.zalvara.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loading and shaping of images: blocking downloads for notifications and services, Picasso
 * loads for views, and bitmaps drawn from drawables.
 */
public class ImageUtils {

    private static final int TIMEOUT_MS = 15000;

    /**
     * Downloads and decodes the image at the address. Blocks, so it runs off the main thread.
     *
     * @throws IOException when the address cannot be read or holds no image
     */
    public static Bitmap getNormalBitmapWithException(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setDoInput(true);
        try (InputStream input = connection.getInputStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            if (bitmap == null) {
                throw new IOException("no image at " + url);
            }
            return bitmap;
        } finally {
            connection.disconnect();
        }
    }

    /** As getNormalBitmapWithException, but null when the image cannot be had. */
    public static Bitmap getNormalBitmap(String url) {
        if (TextUtils.isEmpty(url)) return null;
        try {
            return getNormalBitmapWithException(url);
        } catch (IOException | RuntimeException e) {
            Utils.showLog("image not loaded: " + e);
            return null;
        }
    }

    /** The downloaded image cut to a circle, for notification icons; null when it cannot be had. */
    public static Bitmap getBitmap(String url) {
        Bitmap bitmap = getNormalBitmap(url);
        return bitmap == null ? null : getCircleBitmap(bitmap);
    }

    /** The largest centred circle of the bitmap, on a transparent square. */
    public static Bitmap getCircleBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix centre = new Matrix();
        centre.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(centre);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }

    /** A drawable resource (a vector too) drawn into a bitmap of its own size; null when it cannot be found. */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        if (drawableId == 0) return null;
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) return null;
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** The drawable as the single layer of a LayerDrawable, so callers can stack frames around it. */
    public static LayerDrawable getLayerDrawable(Drawable drawable) {
        return new LayerDrawable(new Drawable[]{drawable});
    }

    public static void loadImageFromUrl(Context context, ImageView view, String url) {
        if (context == null || view == null || TextUtils.isEmpty(url)) return;
        Picasso.with(context).load(url).into(view);
    }

    /** Downloads the image into Picasso's cache ahead of its display. */
    public static void preFetchImages(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        Picasso.with(context).load(url).fetch();
    }

    /**
     * Picasso transformation that rounds a bitmap's corners with the given radius, leaving margin
     * pixels of transparent border around it.
     */
    public static class RoundedTransformation implements Transformation {
        private final int radius;
        private final int margin;

        public RoundedTransformation(int radius, int margin) {
            this.radius = radius;
            this.margin = margin;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            canvas.drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin),
                    radius, radius, paint);
            if (source != output) {
                source.recycle();
            }
            return output;
        }

        @Override
        public String key() {
            return "rounded(radius=" + radius + ", margin=" + margin + ")";
        }
    }
}
