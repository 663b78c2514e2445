// Stand-in for the Edmodo image cropper's screen (the library is not served): it crops nothing and hands back the
// image it was given (CROP_IMAGE_EXTRA_BUNDLE's CROP_IMAGE_EXTRA_SOURCE) as the result's data, RESULT_OK.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        setResult(RESULT_OK, new Intent().setData(source));
        finish();
    }
}
