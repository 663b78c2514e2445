/*
 * Handles two click actions on the add-doubt screen, selected by the kind given at construction.
 * Kind 0 submits the doubt. With no recorded audio it posts at once; otherwise it opens the audio
 * URI through the content resolver and hands the stream to the view model's uploadAudio. Any other
 * kind hides the header view and clears the stored audio URI, so the next kind-0 click takes the
 * no-audio path.
 */
package app.click;

import android.content.ContentResolver;
import android.net.Uri;
import android.view.View;

import app.ui.binding.ContentBinding;

import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.viewmodel.CustomDoubtsViewModel;

import java.io.FileNotFoundException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class AddDoubtClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 submits, and every other value clears the audio.
     */
    public final int kind;
    public final AddDoubtActivity activity;


    public AddDoubtClickListener(AddDoubtActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
                case 0 ->{
    Uri uri = activity.audioUri;
    if (uri == null) {
        // Without audio, postDoubt receives an empty string.
        activity.postDoubt("");
    } else {
        CustomDoubtsViewModel customDoubtsViewModel = activity.viewModel;
        if (customDoubtsViewModel != null) {
            ContentResolver contentResolver = activity.getContentResolver();
            Uri uri2 = activity.audioUri;
            Intrinsics.checkNotNull(uri2);
            InputStream openInputStream;
            try {
                openInputStream = contentResolver.openInputStream(uri2);
            } catch (FileNotFoundException e) {
                // A missing file propagates as the original FileNotFoundException, neither wrapped
                // nor declared.
                throw rethrow(e);
            }
            Intrinsics.checkNotNull(openInputStream);
            customDoubtsViewModel.uploadAudio(activity, "-1", openInputStream);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
                default -> {
    ContentBinding contentBinding = activity.binding;
    if (contentBinding != null) {
        contentBinding.headerView.setVisibility(View.GONE);
        // With the URI cleared, the next submit posts without audio.
        activity.audioUri = null;
    } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
            }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
