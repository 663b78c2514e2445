/*
 * Holds the views of a card list item in final fields so callers reach them without repeated
 * lookups. bind finds each required child by resource ID in a fixed order, casts the root to
 * CardView and builds the object through the second constructor. The first missing child stops the
 * chain and raises a NullPointerException carrying that child's resource name. layoutVariant
 * records which constructor ran, 0 or 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sscmaker.ssc.R;

import androidx.viewbinding.ViewBindings;

public final class CardItemBinding {
   // Identifies which constructor (layout) this binding was built with
   public final int layoutVariant;
   public final CardView rootCard;
   public final CardView thumbnailCard;
   public final TextView descriptionText;
   public final ImageView thumbnail;
   public final TextView titleText;
   public final Button viewButton;

   /**
    * Variant 0. Java picks between the two constructors by argument types: this one takes a
    * CardView in the second position rather than a TextView.
    */
   public CardItemBinding(CardView rootView, CardView thumbnailCard, TextView descriptionText, ImageView thumbnail, TextView title, Button viewButton) {
      this.layoutVariant = 0;
      this.rootCard = rootView;
      this.thumbnailCard = thumbnailCard;
      this.descriptionText = descriptionText;
      this.thumbnail = thumbnail;
      this.titleText = title;
      this.viewButton = viewButton;
   }

   public CardItemBinding(CardView rootView, TextView descriptionText, CardView thumbnailCard, ImageView thumbnail, TextView title, Button viewButton) {
      this.layoutVariant = 1;
      this.rootCard = rootView;
      this.descriptionText = descriptionText;
      this.thumbnailCard = thumbnailCard;
      this.thumbnail = thumbnail;
      this.titleText = title;
      this.viewButton = viewButton;
   }

   public static CardItemBinding bind(View rootView) {
      int id = R.id.description;
      TextView description = (TextView)ViewBindings.findChildViewById(rootView, R.id.description);
      if (description != null) {
         // The cast runs only after description is found, so a root that is not a CardView throws
         // ClassCastException here rather than the missing-view error.
         CardView cardView = (CardView)rootView;
         id = R.id.thumbnail;
         ImageView thumbnail = (ImageView)ViewBindings.findChildViewById(rootView, R.id.thumbnail);
         if (thumbnail != null) {
            id = R.id.title;
            TextView title = (TextView)ViewBindings.findChildViewById(rootView, R.id.title);
            if (title != null) {
               id = R.id.viewButton;
               Button viewButton = (Button)ViewBindings.findChildViewById(rootView, R.id.viewButton);
               if (viewButton != null) {
                  // The root card is passed twice, so rootCard and thumbnailCard are the same
                  // object.
                  return new CardItemBinding(cardView, description, cardView, thumbnail, title, viewButton);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
