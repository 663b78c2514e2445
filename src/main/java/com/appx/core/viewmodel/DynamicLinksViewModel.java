/*
 * Builds a share link from the configured prefix plus the item's type and id as path segments,
 * then offers it as plain text through the system chooser.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.DynamicLinkModel;
import com.sscmaker.ssc.R;

/** Share links: an item's link (R.string.share_link_prefix + kind + id) shared with its title. */
public class DynamicLinksViewModel extends AndroidViewModel {
    public DynamicLinksViewModel(@NonNull Application application) {
        super(application);
    }

    public void generateDynamicLink(Context context, DynamicLinkModel model) {
        // appendPath adds each value as one encoded segment, so type "course" and id "42" give
        // prefix/course/42.
        Uri link = Uri.parse(context.getString(R.string.share_link_prefix)).buildUpon()
                .appendPath(model.getType()).appendPath(model.getId()).build();
        // The text holds the title, a newline, then the link; the subject carries the title alone
        // for apps that use one.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, model.getTitle())
                .putExtra(Intent.EXTRA_TEXT, model.getTitle() + "\n" + link);
        context.startActivity(Intent.createChooser(share, model.getTitle()));
    }
}
