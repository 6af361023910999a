/*
 * Small replacement for the uCrop library's crop screen, written for this project (see UCrop). It
 * has no UI: it decodes the source image, crops its centre to the aspect ratio, scales the crop down
 * to the maximum size, writes it as a JPEG to the destination and finishes with RESULT_OK and the
 * destination Uri, or with RESULT_CANCELED if any step fails.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    private static final int JPEG_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap image = decode(source);
            image = cropToAspectRatio(image,
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f));
            image = scaleDown(image,
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            write(image, destination);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (IOException | RuntimeException e) {
            Log.w("UCropActivity", "Crop failed: " + source, e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Bitmap decode(Uri source) throws IOException {
        if (source == null) {
            throw new IOException("No source image");
        }
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap image = in == null ? null : BitmapFactory.decodeStream(in);
            if (image == null) {
                throw new IOException("Cannot decode " + source);
            }
            return image;
        }
    }

    /** Keeps the largest centred region of ratio x : y; a ratio not above 0 keeps the whole image. */
    private static Bitmap cropToAspectRatio(Bitmap image, float x, float y) {
        if (x <= 0f || y <= 0f) {
            return image;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (width * y > height * x) {
            cropWidth = Math.max(1, Math.min(width, Math.round(height * x / y)));
        } else {
            cropHeight = Math.max(1, Math.min(height, Math.round(width * y / x)));
        }
        if (cropWidth == width && cropHeight == height) {
            return image;
        }
        return Bitmap.createBitmap(image, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);
    }

    /** Fits the image inside maxWidth × maxHeight keeping its ratio; a limit not above 0 is none. */
    private static Bitmap scaleDown(Bitmap image, int maxWidth, int maxHeight) {
        int width = image.getWidth();
        int height = image.getHeight();
        float scale = 1f;
        if (maxWidth > 0) {
            scale = Math.min(scale, (float) maxWidth / width);
        }
        if (maxHeight > 0) {
            scale = Math.min(scale, (float) maxHeight / height);
        }
        if (scale >= 1f) {
            return image;
        }
        return Bitmap.createScaledBitmap(image, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }

    private void write(Bitmap image, Uri destination) throws IOException {
        if (destination == null) {
            throw new IOException("No destination");
        }
        try (OutputStream out = getContentResolver().openOutputStream(destination)) {
            if (out == null || !image.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("Cannot write " + destination);
            }
        }
    }
}
