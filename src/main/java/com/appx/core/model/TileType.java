package com.appx.core.model;

import android.content.Context;
import android.content.Intent;

import com.appx.core.activity.MainActivity;

/** The app's one map from a key (a home tile's, a drawer entry's) to the screen it opens: MainActivity.DRAWER_SCREENS. */
public final class TileType {
    public static final TileType INSTANCE = new TileType();

    private TileType() {
    }

    public Intent getTileActivity(Context context, String tileType) {
        return new Intent(context, MainActivity.DRAWER_SCREENS.get(tileType));
    }
}
