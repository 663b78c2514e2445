package com.appx.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.sscmaker.ssc.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.click.UploadImageCallback;
import app.util.AppUtils;
import kotlin.Pair;

/**
 * Taking a photo (storage, then camera permission): the photo is scaled, compressed toward targetSize KB, saved and
 * cropped; the cropped image is shown.
 */
public class UploadImageActivity extends AppCompatActivity {
    /** The longer side of a photo after adjustBitmap, in pixels. */
    private static final int MAX_SIDE = 1280;
    public int targetSize = 300;
    public String takePhotoPath;
    public ActivityResultLauncher<String> cameraPermission;
    private ActivityResultLauncher<String> storagePermission;
    private ActivityResultLauncher<Uri> takePicture;
    public ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new UploadImageCallback(this, 0));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) takePhoto();
        });
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new UploadImageCallback(this, 1));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button take = new Button(this);
        take.setText(R.string.upload_take_photo);
        take.setOnClickListener(v -> {
            if (AppUtils.hasStoragePermission(this) && AppUtils.hasCameraPermission(this)) takePhoto();
            else AppUtils.requestStoragePermission(storagePermission);
        });
        image = new ImageView(this);
        image.setAdjustViewBounds(true);
        layout.addView(take);
        layout.addView(image);
        setContentView(layout);
    }

    private void takePhoto() {
        takePhotoPath = takePhoto(this, takePicture).getPath();
    }

    /** Starts the camera (takePicture) on a new photo file beside the activity's files: that file. */
    public static File takePhoto(Activity activity, ActivityResultLauncher<Uri> takePicture) {
        File photo = new File(activity.getExternalFilesDir(null), "photo_" + System.currentTimeMillis() + ".jpg");
        takePicture.launch(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", photo));
        return photo;
    }

    /** Scales the photo down so that its longer side is at most MAX_SIDE. */
    public Bitmap adjustBitmap(Bitmap bitmap) {
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        return scale == 1f ? bitmap : Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    /** JPEG at the highest quality (in steps of 10) that fits targetSize KB: its bytes and the bitmap they give. */
    public static Pair<byte[], Bitmap> compressBitmap(UploadImageActivity activity, Bitmap bitmap, int targetSize) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > targetSize * 1024 && quality > 0);
        byte[] bytes = out.toByteArray();
        return new Pair<>(bytes, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    /** Saves the bitmap as a JPEG beside the photos. */
    public Uri saveBitmap(Bitmap bitmap) throws IOException {
        File file = new File(new File(getExternalFilesDir(null), "upload"), "image_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The cropped image (request 203) is shown. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203 && resultCode == RESULT_OK && data != null) image.setImageURI(data.getData());
    }
}
