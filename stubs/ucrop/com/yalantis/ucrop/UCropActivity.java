// Stand-in for uCrop's UCropActivity: a plain Activity that reads the source picture, turns it
// upright, center-crops it to the asked aspect ratio (scaled down to the max result size, if one is
// given) with Bitmap APIs, writes it to the destination uri and answers RESULT_OK with that uri
// (RESULT_ERROR with the reason on failure).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike uCrop's crop screen, where the user moves and scales the crop frame, this one shows only
 * a title bar in the given toolbar colour and a spinner, and then crops on its own on a worker
 * thread without any user input. The worker decodes the source at no more than 2048 pixels on its
 * longest side. It posts the result and finish() back to the UI thread.
 */
public class UCropActivity extends Activity {
    /** Longest side the source is decoded at, so big camera pictures fit in memory. */
    private static final int MAX_DECODE_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int barColor = intent.getIntExtra(UCrop.EXTRA_TOOLBAR_COLOR, Color.DKGRAY);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView bar = new TextView(this);
        bar.setText("裁剪");
        bar.setTextColor(Color.WHITE);
        bar.setTextSize(18);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(16), 0, dp(16), 0);
        bar.setBackgroundColor(barColor);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(56)));
        LinearLayout body = new LinearLayout(this);
        body.setGravity(Gravity.CENTER);
        body.addView(new ProgressBar(this));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        if (savedInstanceState == null) new Thread(() -> crop(intent), "UCropActivity").start();
    }

    private void crop(Intent intent) {
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) throw new IllegalArgumentException("Both input and output Uri must be given");
            Bitmap source = decode(input);
            Bitmap cropped = centerCrop(source,
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f));
            cropped = fit(cropped, intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            String formatName = intent.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
            Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
            int quality = intent.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90);
            // a file destination (what uCrop is usually given) is written directly, other uris through the resolver
            try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                    : getContentResolver().openOutputStream(output)) {
                if (out == null) throw new IOException("Cannot write " + output);
                if (!cropped.compress(format, quality, out)) throw new IOException("Cannot encode the picture");
            }
            Intent result = new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output);
            runOnUiThread(() -> {
                setResult(RESULT_OK, result);
                finish();
            });
        } catch (Exception | OutOfMemoryError e) {
            Intent result = new Intent().putExtra(UCrop.EXTRA_ERROR, e);
            runOnUiThread(() -> {
                setResult(UCrop.RESULT_ERROR, result);
                finish();
            });
        }
    }

    private Bitmap decode(Uri input) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_DECODE_SIDE) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("Cannot decode " + input);
        int degrees = rotation(input);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    /** How far the picture must turn to stand upright, from its EXIF data (0 when unknown). */
    private int rotation(Uri input) {
        if (Build.VERSION.SDK_INT < 24) return 0;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            if (in == null) return 0;
            int orientation = new ExifInterface(in).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /** The largest middle part of source with width:height = x:y (all of it without a ratio). */
    static Bitmap centerCrop(Bitmap source, float x, float y) {
        if (x <= 0f || y <= 0f) return source;
        int width = source.getWidth();
        int height = source.getHeight();
        float ratio = x / y;
        int cropWidth = width;
        int cropHeight = height;
        if ((float) width / height > ratio) {
            cropWidth = Math.max(1, Math.round(height * ratio));
        } else {
            cropHeight = Math.max(1, Math.round(width / ratio));
        }
        if (cropWidth == width && cropHeight == height) return source;
        return Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    /** The picture scaled down (keeping its ratio) to fit maxWidth x maxHeight; as it is without a limit. */
    static Bitmap fit(Bitmap source, int maxWidth, int maxHeight) {
        if (maxWidth <= 0 || maxHeight <= 0) return source;
        float scale = Math.min((float) maxWidth / source.getWidth(), (float) maxHeight / source.getHeight());
        if (scale >= 1f) return source;
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
