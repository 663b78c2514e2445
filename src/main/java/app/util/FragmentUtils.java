package app.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Fragment helper: shows a fragment in the activity's container, over what was there (back returns to it). */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void showFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag).addToBackStack(tag).commit();
    }
}
