/*
 * Gathers the views of six different layouts into one class of eleven positional slots, with
 * layoutVariant (0 to 5) telling which layout filled them. Each constructor writes its arguments
 * into the slots in its own order, so the same field means different things per variant: titleText
 * is a price text in variant 4, a status text in 5 and a buy button in 1. bind builds variant 5
 * around an already inflated RelativeLayout, and inflate builds variant 1 from
 * element_pdf_product. Both stop at the first absent child with a NullPointerException naming it,
 * and getRoot hands back the root slot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sscmaker.ssc.R;

import androidx.viewbinding.ViewBindings;
import player.LivePlayerBinding;

public final class PdfProductItemBinding {
   // Identifies which constructor (layout) this binding was built with
   public final int layoutVariant;
   public final TextView view2;
   public final View view3;
   public final View view;
   public final View view4;
   public final View view1;
   public final View view5;
   public final View textView1;
   /**
    * holder is typed Object because the variants put unlike things there: a TextView in 4 and 5, a
    * Button in 1, a WebView in 2 and a LivePlayerBinding in 0.
    */
   public final Object holder;
   /**
    * Despite its name, root holds the top-level view only in variants 0, 3 and 4. Variant 1 puts
    * priceLayout here, 2 the no_internet1 layout and 5 the attempt layout.
    */
   public final LinearLayout root;
   public final View textView;
   public final TextView titleText;

   /**
    * Variant 4: arguments are stored by position, not by parameter name. The top LinearLayout goes
    * to root, price to titleText and the last TextView to holder.
    */
   public PdfProductItemBinding(LinearLayout rootView, TextView rl2, LinearLayout rlFrame, ImageView image, ImageView title, LinearLayout rl, TextView rlFrom, LinearLayout mrp, TextView price, TextView videoView, TextView name) {
      this.layoutVariant = 4;
      this.root = rootView;
      this.view2 = rl2;
      this.textView1 = rlFrame;
      this.view1 = image;
      this.view = title;
      this.view3 = rl;
      this.view4 = rlFrom;
      this.textView = mrp;
      this.titleText = price;
      this.view5 = videoView;
      this.holder = name;
   }

   /**
    * Variant 5, the one bind uses: the RelativeLayout root lands in view3 and status, not title,
    * in titleText, while title ends up in holder.
    */
   public PdfProductItemBinding(RelativeLayout rootView, LinearLayout attempt, TextView attemptText, LinearLayout dataLayout, ImageView icon, RelativeLayout container, ImageView lock, TextView reattempt, TextView status, RelativeLayout thumbnailLayout, TextView title) {
      this.layoutVariant = 5;
      this.view3 = rootView;
      this.root = attempt;
      this.view2 = attemptText;
      this.textView1 = dataLayout;
      this.view1 = icon;
      this.view4 = container;
      this.view = lock;
      this.textView = reattempt;
      this.titleText = status;
      this.view5 = thumbnailLayout;
      this.holder = title;
   }

   /**
    * Variant 1, used by inflate: the CardView root goes to view and card to view4, the buy button
    * to titleText and the view button to holder.
    */
   public PdfProductItemBinding(CardView rootView, Button buy, Button demo, ImageView image, CardView card, TextView mrp, TextView price, LinearLayout priceLayout, LinearLayout shareLayout, TextView title, Button view) {
      this.layoutVariant = 1;
      this.view = rootView;
      this.titleText = buy;
      this.view3 = demo;
      this.view1 = image;
      this.view4 = card;
      this.view2 = mrp;
      this.textView = price;
      this.root = priceLayout;
      this.textView1 = shareLayout;
      this.view5 = title;
      this.holder = view;
   }

   /**
    * Variant 3: the RelativeLayout named title is stored in view3, and the last two plain Views go
    * to view5 and holder.
    */
   public PdfProductItemBinding(LinearLayout rootView, ImageView rlVIPLayout, TextView rlVIPLayoutVip, TextView vipLabel, TextView enrolTitle, TextView image, TextView price, ImageView icon, RelativeLayout title, View mrp, View review) {
      this.layoutVariant = 3;
      this.root = rootView;
      this.view1 = rlVIPLayout;
      this.view2 = rlVIPLayoutVip;
      this.textView1 = vipLabel;
      this.view4 = enrolTitle;
      this.textView = image;
      this.titleText = price;
      this.view = icon;
      this.view3 = title;
      this.view5 = mrp;
      this.holder = review;
   }

   /**
    * Variant 2: the SwipeRefreshLayout root goes to textView1, the Button to titleText and the
    * WebView to holder.
    */
   public PdfProductItemBinding(SwipeRefreshLayout rootView, TextView message1, TextView no_internet, Button message, LinearLayout no_internet1, ConstraintLayout title, TextView messageText, TextView searchIcon, TextView messageTextView, SwipeRefreshLayout name, WebView webView) {
      this.layoutVariant = 2;
      this.textView1 = rootView;
      this.view2 = message1;
      this.view1 = no_internet;
      this.titleText = message;
      this.root = no_internet1;
      this.view = title;
      this.view3 = messageText;
      this.view4 = searchIcon;
      this.textView = messageTextView;
      this.view5 = name;
      this.holder = webView;
   }

   /**
    * Variant 0, the only one that stores an included LivePlayerBinding, kept in holder; the
    * RecyclerView goes to textView.
    */
   public PdfProductItemBinding(LinearLayout rootView, ImageView clearButton, TextView noInternet, RelativeLayout searchBox, LinearLayout searchLayout, RecyclerView rvList, Button clear, EditText searchInput, ImageView searchIcon, RelativeLayout mikeLayout, LivePlayerBinding playerInclude) {
      this.layoutVariant = 0;
      this.root = rootView;
      this.view1 = clearButton;
      this.view2 = noInternet;
      this.view3 = searchBox;
      this.textView1 = searchLayout;
      this.textView = rvList;
      this.titleText = clear;
      this.view5 = searchInput;
      this.view = searchIcon;
      this.view4 = mikeLayout;
      this.holder = playerInclude;
   }

   public static PdfProductItemBinding bind(View rootView) {
      // id is set to the child about to be looked up before every lookup, so the exception reports
      // exactly the one that came back null. For example, a layout lacking lock fails with lock's
      // resource name even though attempt through icon were found.
      int id = R.id.attempt;
      LinearLayout attempt = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.attempt);
      if (attempt != null) {
         id = R.id.attempt_text;
         TextView attempt_text = (TextView)ViewBindings.findChildViewById(rootView, R.id.attempt_text);
         if (attempt_text != null) {
            id = R.id.data_layout;
            LinearLayout data_layout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.data_layout);
            if (data_layout != null) {
               id = R.id.icon;
               ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.icon);
               if (icon != null) {
                  // The root is cast only after icon is found, so a root that is not a
                  // RelativeLayout throws ClassCastException here instead.
                  RelativeLayout each = (RelativeLayout)rootView;
                  id = R.id.lock;
                  ImageView lock = (ImageView)ViewBindings.findChildViewById(rootView, R.id.lock);
                  if (lock != null) {
                     id = R.id.reattempt;
                     TextView reattempt = (TextView)ViewBindings.findChildViewById(rootView, R.id.reattempt);
                     if (reattempt != null) {
                        id = R.id.status;
                        TextView status = (TextView)ViewBindings.findChildViewById(rootView, R.id.status);
                        if (status != null) {
                           id = R.id.thumbnail_layout;
                           RelativeLayout thumbnail_layout = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.thumbnail_layout);
                           if (thumbnail_layout != null) {
                              id = R.id.title;
                              TextView title = (TextView)ViewBindings.findChildViewById(rootView, R.id.title);
                              if (title != null) {
                                 // The argument types match the variant-5 constructor exactly. The
                                 // root variable each is passed twice, so view3 and view4 are the
                                 // same RelativeLayout.
                                 return new PdfProductItemBinding(each, attempt, attempt_text, data_layout, icon, each, lock, reattempt, status, thumbnail_layout, title);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static PdfProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // With attachToRoot false, parent only supplies layout parameters; the returned view is not
      // added to it.
      View rootView = inflater.inflate(R.layout.element_pdf_product, parent, false);
      int id = R.id.buy;
      Button buy = (Button)ViewBindings.findChildViewById(rootView, R.id.buy);
      if (buy != null) {
         id = R.id.demo;
         Button demo = (Button)ViewBindings.findChildViewById(rootView, R.id.demo);
         if (demo != null) {
            id = R.id.image;
            ImageView image = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image);
            if (image != null) {
               CardView root = (CardView)rootView;
               id = R.id.mrp;
               TextView mrp = (TextView)ViewBindings.findChildViewById(rootView, R.id.mrp);
               if (mrp != null) {
                  id = R.id.price;
                  TextView price = (TextView)ViewBindings.findChildViewById(rootView, R.id.price);
                  if (price != null) {
                     id = R.id.price_layout;
                     LinearLayout price_layout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.price_layout);
                     if (price_layout != null) {
                        id = R.id.share_layout;
                        LinearLayout share_layout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.share_layout);
                        if (share_layout != null) {
                           id = R.id.title;
                           TextView title = (TextView)ViewBindings.findChildViewById(rootView, R.id.title);
                           if (title != null) {
                              id = R.id.view;
                              Button view = (Button)ViewBindings.findChildViewById(rootView, R.id.view);
                              if (view != null) {
                                 // The CardView root is passed twice, as rootView and as card, so
                                 // view and view4 point to one object, and price_layout becomes
                                 // root.
                                 return new PdfProductItemBinding(root, buy, demo, image, root, mrp, price, price_layout, share_layout, title, view);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName gives the full package:type/entry name of the first missing ID.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   /**
    * Every branch returns the root slot, so the result is whatever the constructor stored there:
    * the top view for variants 0, 3 and 4, and a child LinearLayout for 1, 2 and 5.
    */
   public LinearLayout getRoot() {
      switch (layoutVariant) {
         case 0: return root;
         case 3: return root;
         default: return root;
      }
   }
}
