/*
 * Collects a doubt's text, an optional audio file and an optional cropped image, uploads the
 * attachments, then posts the doubt. Every result launcher is registered in onCreate; gallery and
 * camera results go to AddDoubtResultCallback, and the cropped image comes back through
 * onActivityResult as request 203. onUploaded, the view model's upload listener, passes an
 * uploaded address on to postDoubt(String), which first uploads the cropped image if there is one.
 * The private postDoubt then sends everything and closes the screen on status 200.
 */
package com.appx.core.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.click.SharedClickListener;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.sscmaker.ssc.R;

import java.io.File;
import java.io.FileNotFoundException;

import app.click.AddDoubtClickListener;
import app.click.AddDoubtResultCallback;
import app.ui.binding.ContentBinding;
import app.util.AppUtils;
import logging.AppLogger;

/**
 * Posting a doubt: its text, an audio file attached (uploaded first) or taken off again, an image picked from the
 * gallery or taken with the camera, and cropped.
 */
public class AddDoubtActivity extends AppCompatActivity implements CustomDoubtsViewModel.UploadListener {
    /**
     * Set when the audio picker returns a file; null until then.
     */
    public Uri audioUri;
    /**
     * The cropped image from request 203; while null the doubt is posted without an image.
     */
    public Uri imageUri;
    public CustomDoubtsViewModel viewModel;
    public ContentBinding binding;
    public ActivityResultLauncher<String> storagePermission;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> cameraPermission;
    private ActivityResultLauncher<String> audioPicker;
    private ActivityResultLauncher<Uri> takePicture;
    /**
     * The file the camera writes into, kept because the TakePicture result only reports success
     * and the uri must be rebuilt from it.
     */
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root's own layout params are dropped; bind casts the
        // root to RelativeLayout, so the layout's root must be one.
        binding = bind(getLayoutInflater().inflate(R.layout.activity_add_doubt, null));
        setContentView(binding.containerLayout);
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        // Launchers must be registered before the activity starts; registering later throws
        // IllegalStateException.
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new AddDoubtResultCallback(this, 0));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new AddDoubtResultCallback(this, 1));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            if (taken) {
                // The capture is rebuilt as an OK result carrying the photo's file uri and handed
                // to the same callback the gallery uses; a cancelled or failed capture is ignored.
                new AddDoubtResultCallback(this, 0).onActivityResult(new ActivityResult(RESULT_OK,
                        new Intent().setData(Uri.fromFile(photo))));
            }
        });
        // Once granted, the gallery opens; a refusal does nothing.
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) pickImage();
        });
        // A cancelled pick returns null and leaves any earlier audio and the header's visibility
        // unchanged.
        audioPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                audioUri = uri;
                binding.headerView.setVisibility(View.VISIBLE);
            }
        });
        binding.mathContent.setOnClickListener(new AddDoubtClickListener(this, 0));
        binding.headerView.setOnClickListener(new AddDoubtClickListener(this, 1));
        ((View) binding.accessoryView).setOnClickListener(v -> audioPicker.launch("audio/*"));
        binding.secondaryImage.setOnClickListener(v -> pickImage());
        findViewById(R.id.doubt_image).setOnClickListener(v -> {
            Dialog sourceDialog = new Dialog(this);
            Button gallery = new Button(this);
            gallery.setText(R.string.select_image);
            gallery.setOnClickListener(new SharedClickListener(sourceDialog, this, 1));
            sourceDialog.setContentView(gallery);
            sourceDialog.show();
        });
        // The camera button asks for the camera permission first; the result goes to
        // AddDoubtResultCallback with 1.
        binding.tertiaryImage.setOnClickListener(v -> cameraPermission.launch(Manifest.permission.CAMERA));
    }

    /** The screen's views; those it does not show are left out. */
    private static ContentBinding bind(View root) {
        // Arguments are positional, so the order of views and null slots must match the
        // ContentBinding constructor exactly.
        return new ContentBinding((RelativeLayout) root, root.findViewById(R.id.doubt_text), null,
                root.findViewById(R.id.doubt_content), root.findViewById(R.id.doubt_image), null, null,
                root.findViewById(R.id.doubt_audio), root.findViewById(R.id.doubt_attach), null, null,
                root.findViewById(R.id.doubt_submit), root.findViewById(R.id.doubt_attach_audio), null, null, null,
                root.findViewById(R.id.doubt_gallery), root.findViewById(R.id.doubt_camera));
    }

    /** Takes a photo as UploadImageActivity does; a taken one goes to the cropper as a picked image does. */
    public void takePhoto() {
        // The returned file is kept for the TakePicture callback; a second call replaces it.
        photo = UploadImageActivity.takePhoto(this, takePicture);
    }

    private void pickImage() {
        // Without storage permission the request is made, and the grant callback calls pickImage
        // again.
        if (!AppUtils.hasStoragePermission(this)) {
            AppUtils.requestStoragePermission(storagePermission);
        } else {
            galleryLauncher.launch(Intent.createChooser(new Intent(Intent.ACTION_PICK).setType("image/*"), null));
        }
    }

    /** The cropped image (request 203) is shown, and goes with the doubt. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK crop result with data updates the image; a cancelled crop keeps any earlier
        // one.
        if (requestCode == 203 && resultCode == RESULT_OK && data != null) {
            imageUri = data.getData();
            binding.mainImage.setImageURI(imageUri);
        }
    }

    /** Posts the doubt with its audio's address; a cropped image is uploaded first. */
    public void postDoubt(String audio) {
        // Without an image the doubt goes straight out with a null image address.
        if (imageUri == null) {
            postDoubt(audio, null);
            return;
        }
        CustomDoubtsViewModel.UploadListener uploaded = url -> {
            if (url == null) {
                Toast.makeText(this, R.string.doubt_image_failed, Toast.LENGTH_SHORT).show();
            } else {
                postDoubt(audio, url);
            }
        };
        try {
            viewModel.uploadImage(uploaded, "-1", getContentResolver().openInputStream(imageUri));
        } catch (FileNotFoundException e) {
            AppLogger.log(e);
            uploaded.onUploaded(null);
        }
    }

    private void postDoubt(String audio, String image) {
        // The text is sent as typed, untrimmed; status 200 closes the screen, and anything else
        // leaves it open so the user can try again.
        viewModel.addDoubt(binding.inputText.getText().toString(), null, null, image, audio, answer -> {
            if (answer != null && answer.getStatus() == 200) {
                Toast.makeText(this, R.string.doubt_posted, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // A null answer is shown as an unreachable server; otherwise the server's own
                // message is shown.
                Toast.makeText(this, answer == null ? "Could not reach the server" : answer.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onUploaded(String url) {
        // A null url means the audio upload failed, and the doubt is not posted.
        if (url == null) {
            Toast.makeText(this, R.string.doubt_audio_failed, Toast.LENGTH_SHORT).show();
        } else {
            postDoubt(url);
        }
    }
}
