// Stand-in for lzy ImagePicker's ui.ImageGridActivity: picks through the system gallery or camera instead of its own grid.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * With the extra "TAKE" set it takes one photo, otherwise it lets the user pick up to the
 * ImagePicker's select limit (one unless multi mode is on). Each image is copied into the cache
 * and, when the picker crops, cut to the focus frame's aspect and scaled to the output size. The
 * result is {@link ImagePicker#RESULT_CODE_ITEMS} with the items under
 * {@link ImagePicker#EXTRA_RESULT_ITEMS}; nothing picked gives RESULT_CANCELED.
 */
public class ImageGridActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_TAKE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        ImagePicker picker = ImagePicker.getInstance();
        Intent intent;
        int requestCode;
        if (getIntent().getBooleanExtra("TAKE", false)) {
            // Without EXTRA_OUTPUT the camera app returns only a small thumbnail under "data", so
            // a taken photo is that thumbnail, whereas the library has the camera write the full
            // picture to a file.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            requestCode = REQUEST_TAKE;
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picker.isMultiMode() && picker.getSelectLimit() > 1);
            requestCode = REQUEST_PICK;
        }
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ImageItem> items = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            try {
                if (requestCode == REQUEST_TAKE) {
                    Bitmap photo = (Bitmap) data.getParcelableExtra("data");
                    if (photo != null) {
                        items.add(save(photo));
                    }
                } else {
                    for (Uri uri : pickedUris(data)) {
                        items.add(copy(uri));
                    }
                }
            } catch (IOException e) {
                items.clear();
            }
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }

    private ArrayList<Uri> pickedUris(Intent data) {
        ImagePicker picker = ImagePicker.getInstance();
        int limit = picker.isMultiMode() ? Math.max(1, picker.getSelectLimit()) : 1;
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            // The system picker sets no count limit, so picks past the limit are dropped silently,
            // where the library's grid stops the user at the limit.
            for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private ImageItem copy(Uri uri) throws IOException {
        // The crop is made without a crop screen by cutting the centred region, where the library
        // lets the user place the frame first.
        if (ImagePicker.getInstance().isCrop()) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("not an image: " + uri);
                }
                return save(bitmap);
            }
        }
        File file = newFile();
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return item(file);
    }

    private ImageItem save(Bitmap bitmap) throws IOException {
        if (ImagePicker.getInstance().isCrop()) {
            bitmap = crop(bitmap);
        }
        File file = newFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return item(file);
    }

    /** Cuts the largest centred region with the focus frame's aspect, scaled to the output size. */
    private static Bitmap crop(Bitmap bitmap) {
        ImagePicker picker = ImagePicker.getInstance();
        float aspect = picker.getFocusWidth() / (float) Math.max(1, picker.getFocusHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width / (float) height > aspect) {
            width = Math.max(1, Math.round(height * aspect));
        } else {
            height = Math.max(1, Math.round(width / aspect));
        }
        Bitmap cut = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        return Bitmap.createScaledBitmap(cut, Math.max(1, picker.getOutPutX()), Math.max(1, picker.getOutPutY()), true);
    }

    private File newFile() {
        File dir = new File(getCacheDir(), "imagepicker");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.nanoTime() + ".jpg");
    }

    private static ImageItem item(File file) {
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        return item;
    }
}
