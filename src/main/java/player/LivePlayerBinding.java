package player;

import android.view.View;

/** The live player include's binding; so far only its type is used (SheetBinding). */
public final class LivePlayerBinding {

    /** Binds the included layout (ExoActivityBinding's toolbar); none of its views are looked up yet. */
    public static LivePlayerBinding bind(View view) {
        return new LivePlayerBinding();
    }
}
