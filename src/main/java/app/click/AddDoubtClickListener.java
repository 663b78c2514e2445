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

/**
 * Handles two buttons of AddDoubtActivity. Kind 0 submits the doubt; any other kind discards the
 * attached audio.
 */
public final class AddDoubtClickListener implements View.OnClickListener {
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
    AddDoubtActivity _this = activity;
    Uri uri = _this.audioUri;
    // Without audio the doubt is posted directly with an empty string. With audio the file is
    // streamed to uploadAudio instead.
    if (uri == null) {
        _this.postDoubt("");
    } else {
        CustomDoubtsViewModel customDoubtsViewModel = _this.viewModel;
        if (customDoubtsViewModel != null) {
            ContentResolver contentResolver = _this.getContentResolver();
            Uri uri2 = _this.audioUri;
            Intrinsics.checkNotNull(uri2);
            InputStream openInputStream;
            try {
                openInputStream = contentResolver.openInputStream(uri2);
            } catch (FileNotFoundException e) {
                // rethrow never returns. Throwing its result only ends this path for the compiler,
                // so openInputStream is definitely assigned below.
                throw rethrow(e);
            }
            Intrinsics.checkNotNull(openInputStream);
            customDoubtsViewModel.uploadAudio(_this, "-1", openInputStream);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
                default -> {
    AddDoubtActivity _this = activity;
    ContentBinding contentBinding = _this.binding;
    if (contentBinding != null) {
        contentBinding.headerView.setVisibility(View.GONE);
        // Clearing audioUri makes the next kind 0 click take the no-audio branch.
        _this.audioUri = null;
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
