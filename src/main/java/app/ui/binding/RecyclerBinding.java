/*
 * Holds a LinearLayout root, a RecyclerView, a TextView and an included LivePlayerBinding for two
 * layouts. The constructors take the same four kinds of view and differ only in whether the
 * RecyclerView or the TextView comes second, which picks the overload. Both store each view in its
 * like-named field and record 1 or 0 in layoutVariant.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import player.LivePlayerBinding;

public final class RecyclerBinding {
   // Identifies which of the two layouts this binding was built for
   public final int layoutVariant;
   public final LinearLayout root;
   public final RecyclerView recyclerView;
   public final TextView textView;
   public final LivePlayerBinding holder;

   public RecyclerBinding(LinearLayout rootView, RecyclerView recyclerView, TextView textView, LivePlayerBinding fullLayout) {
      this.layoutVariant = 1;
      this.root = rootView;
      this.recyclerView = recyclerView;
      this.textView = textView;
      this.holder = fullLayout;
   }

   public RecyclerBinding(LinearLayout rootView, TextView attendLater, RecyclerView recyclerView, LivePlayerBinding fullLayout) {
      this.layoutVariant = 0;
      this.root = rootView;
      this.textView = attendLater;
      this.recyclerView = recyclerView;
      this.holder = fullLayout;
   }
}
