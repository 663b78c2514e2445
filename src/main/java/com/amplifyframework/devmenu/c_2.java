package com.amplifyframework.devmenu;

import android.view.View;

/**
 * Click listener for the dev menu main screen; {@code a} selects which handler of
 * {@link DevMenuMainFragment} runs.
 */
public final class c_2 implements View.OnClickListener {

    public final int a;
    /**
     * Both listeners hold only their action value, so these shared instances can be reused on any
     * number of views.
     */
    public static final c_2 b = new c_2(0);
    public static final c_2 c = new c_2(1);

    public c_2(int i) {
        this.a = i;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 runs Y. Every other value runs X.
        switch (a) {
            case 0 -> {
                DevMenuMainFragment.Y(view);
            }
            default -> {
                DevMenuMainFragment.X(view);
            }
        }
    }
}
