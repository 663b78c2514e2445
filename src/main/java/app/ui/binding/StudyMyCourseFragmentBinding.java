/*
 * Serves many screens and list items through one class with six slots (root, view, view1, view2,
 * textView, holder) and a layoutVariant number saying which layout filled them. inflate builds
 * variant 17 from studymycoursefragment, and bind builds variant 5 from a Toolbar root. Each
 * checks its required children in turn and throws a NullPointerException naming the first one
 * absent. The other constructors take views found elsewhere and either take the variant from the
 * caller or fix it at 2, 3, 7, 8, 9, 10 or 14. The typed getters cast a slot chosen by
 * layoutVariant, so they succeed only when that slot holds the requested type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.sscmaker.ssc.R;

import de.hdodenhof.circleimageview.CircleImageView;

import comments.CommentAdapter;
import androidx.viewbinding.ViewBindings;
import player.LivePlayerBinding;

public final class StudyMyCourseFragmentBinding {
   // Identifies which layout this binding was built for; the getters cast by it
   public final int layoutVariant;
   public final View root;
   public final View view;
   /**
    * view1 and holder are typed Object because variants put non-View values there too, such as a
    * CommentAdapter in view1 (variant 9) or a LivePlayerBinding in holder (variants 2 and 3).
    */
   public final Object view1;
   public final View view2;
   public final View textView;
   public final Object holder;

   /**
    * Takes the variant from the caller. bind reaches this overload because its Toolbar root is a
    * ViewGroup and its header image fits the Object slot.
    */
   public StudyMyCourseFragmentBinding(ViewGroup rootView, View view, View view1, View view2, TextView textView, Object holder, int layoutVariant) {
      this.layoutVariant = layoutVariant;
      this.root = rootView;
      this.view = view;
      this.view1 = view1;
      this.view2 = view2;
      this.textView = textView;
      this.holder = holder;
   }

   public static StudyMyCourseFragmentBinding inflate(LayoutInflater inflater) {
      // With a null parent, the root's layout_ attributes have no parent to be resolved against.
      View rootView = inflater.inflate(R.layout.studymycoursefragment, null, false);
      // id tracks the child being looked up, so the exception names the first missing one.
      int id = R.id.eBook_rcv;
      RecyclerView ebook_rcv = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.eBook_rcv);
      if (ebook_rcv != null) {
         id = R.id.ebookNoData;
         TextView ebook_nodata = (TextView)ViewBindings.findChildViewById(rootView, R.id.ebookNoData);
         if (ebook_nodata != null) {
            id = R.id.ebookNoInternet;
            TextView ebookNoInternet = (TextView)ViewBindings.findChildViewById(rootView, R.id.ebookNoInternet);
            if (ebookNoInternet != null) {
               id = R.id.ebookRefresh;
               SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, R.id.ebookRefresh);
               if (ebookRefresh != null) {
                  id = R.id.title;
                  TextView title = (TextView)ViewBindings.findChildViewById(rootView, R.id.title);
                  if (title != null) {
                     // These argument types resolve to the (ViewGroup, View, TextView, View, View,
                     // Object, int) overload. eBook_rcv therefore lands in view, ebookNoData in
                     // textView, ebookNoInternet in view1, ebookRefresh in view2 and title in
                     // holder.
                     return new StudyMyCourseFragmentBinding((LinearLayout) rootView, ebook_rcv, ebook_nodata, ebookNoInternet, ebookRefresh, title, 17);
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   // Toolbar binding: ImageView, View(toolbar), CardView, TextView, ImageView
   public static StudyMyCourseFragmentBinding bind(View rootView) {
      int id = R.id.broadcast;
      ImageView broadcast = (ImageView)ViewBindings.findChildViewById(rootView, R.id.broadcast);
      if (broadcast != null) {
         // The root is cast only after broadcast is found, so a root that is not a Toolbar throws
         // ClassCastException at this point.
         Toolbar toolbar = (Toolbar)rootView;
         id = R.id.tag;
         CardView tag = (CardView)ViewBindings.findChildViewById(rootView, R.id.tag);
         if (tag != null) {
            id = R.id.toolbar_text;
            TextView toolbar_text = (TextView)ViewBindings.findChildViewById(rootView, R.id.toolbar_text);
            if (toolbar_text != null) {
               id = R.id.tv_header_title;
               ImageView tv_header_title = (ImageView)ViewBindings.findChildViewById(rootView, R.id.tv_header_title);
               if (tv_header_title != null) {
                  // The Toolbar fills both root and view1, so they are one object, and
                  // tv_header_title ends up in holder.
                  return new StudyMyCourseFragmentBinding(toolbar, broadcast, toolbar, tag, toolbar_text, tv_header_title, 5);
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public StudyMyCourseFragmentBinding(LinearLayout rootView, TextView mrp, View price, View title, View image, Object sharePlayer, int layoutVariant) {
      this.layoutVariant = layoutVariant;
      this.root = rootView;
      this.textView = mrp;
      this.view = price;
      this.view1 = title;
      this.view2 = image;
      this.holder = sharePlayer;
   }

   /**
    * Takes the variant from the caller; holder receives the fifth argument and textView the sixth.
    * The first constructor does the reverse, putting the fifth argument in textView and the sixth
    * in holder.
    */
   public StudyMyCourseFragmentBinding(ViewGroup rootView, Button price, View title, View image, View mrp, TextView sharePlayer, int layoutVariant) {
      this.layoutVariant = layoutVariant;
      this.root = rootView;
      this.view = price;
      this.view1 = title;
      this.view2 = image;
      this.holder = mrp;
      this.textView = sharePlayer;
   }

   public StudyMyCourseFragmentBinding(ViewGroup rootView, View price, TextView title, View image, View mrp, Object sharePlayer, int layoutVariant) {
      this.layoutVariant = layoutVariant;
      this.root = rootView;
      this.view = price;
      this.textView = title;
      this.view1 = image;
      this.view2 = mrp;
      this.holder = sharePlayer;
   }

   public StudyMyCourseFragmentBinding(LinearLayout rootView, MaterialSpinner spinner, TextView editText, LivePlayerBinding exoplayerInclude, PlayerView playerControl, LinearLayout assestPlayer) {
      this.layoutVariant = 3;
      this.root = rootView;
      this.view = spinner;
      this.textView = editText;
      this.holder = exoplayerInclude;
      this.view1 = playerControl;
      this.view2 = assestPlayer;
   }

   public StudyMyCourseFragmentBinding(RelativeLayout root, FloatingActionButton fabChat, TextView notificationText, TabLayout tabLayout, LivePlayerBinding liveLectureInclude, ViewPager viewpager) {
      this.layoutVariant = 2;
      this.root = root;
      this.view2 = fabChat;
      this.textView = notificationText;
      this.view = tabLayout;
      this.holder = liveLectureInclude;
      this.view1 = viewpager;
   }

   public StudyMyCourseFragmentBinding(CardView cardView, TextView nameText, CircleImageView userIcon, LinearLayout rootView, TextView messageText, ImageView icon) {
      this.layoutVariant = 14;
      this.view = cardView;
      this.textView = nameText;
      this.view1 = userIcon;
      this.root = rootView;
      this.view2 = messageText;
      this.holder = icon;
   }

   public StudyMyCourseFragmentBinding(SwipeRefreshLayout swipeRefresh, ImageView image, TextView message, LinearLayout rootView, RecyclerView commentRcv, SwipeRefreshLayout refreshLayout) {
      this.layoutVariant = 10;
      this.view = swipeRefresh;
      this.view1 = image;
      this.textView = message;
      this.root = rootView;
      this.view2 = commentRcv;
      this.holder = refreshLayout;
   }

   /**
    * Variant 7: the FrameLayout goes to view2 and the ImageView to root. Among the getters, only
    * getFrameLayout returns a view for this variant without a ClassCastException.
    */
   public StudyMyCourseFragmentBinding(FrameLayout frame, ImageView image, RelativeLayout topLayout, TextView searchBox, ProgressBar progressBar, RecyclerView recyclerView) {
      this.layoutVariant = 7;
      this.view2 = frame;
      this.root = image;
      this.view = topLayout;
      this.textView = searchBox;
      this.view1 = progressBar;
      this.holder = recyclerView;
   }

   /**
    * Variant 9: root holds the LinearLayout and view holds the RelativeLayout, which
    * getRelativeLayout handles as a special case.
    */
   public StudyMyCourseFragmentBinding(RelativeLayout responseBox, CommentAdapter comments, LinearLayout llResponse, RecyclerView responseRcv, SwipeRefreshLayout swipeResponse, TextView refreshText) {
      this.layoutVariant = 9;
      this.view = responseBox;
      this.view1 = comments;
      this.root = llResponse;
      this.view2 = responseRcv;
      this.holder = swipeResponse;
      this.textView = refreshText;
   }

   /**
    * Variant 8: the FrameLayout again sits in view2 and the top RelativeLayout in root, so
    * getFrameLayout and the default branch of getRelativeLayout both work for it.
    */
   public StudyMyCourseFragmentBinding(FrameLayout rootFrame, RelativeLayout topLayout, ImageView image, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
      this.layoutVariant = 8;
      this.view2 = rootFrame;
      this.root = topLayout;
      this.textView = image;
      this.view = progressBar;
      this.view1 = recyclerView;
      this.holder = refreshLayout;
   }

   /**
    * Both branches cast view2, so a variant whose view2 is not a FrameLayout throws
    * ClassCastException; variant 5, for example, holds its CardView tag there.
    */
   public FrameLayout getFrameLayout() {
      switch (layoutVariant) {
         case 7: return (FrameLayout)view2;
         default: return (FrameLayout)view2;
      }
   }

   /**
    * Every branch casts root, so this works where root holds a LinearLayout (variants 3, 9, 10, 14
    * and 17) and throws for 2, 5 or 8.
    */
   public LinearLayout getLinearLayout() {
      switch (layoutVariant) {
         case 0: return (LinearLayout)root;
         case 1: return (LinearLayout)root;
         case 3: return (LinearLayout)root;
         case 4: return (LinearLayout)root;
         case 11: return (LinearLayout)root;
         case 13: return (LinearLayout)root;
         case 17: return (LinearLayout)root;
         default: return (LinearLayout)root;
      }
   }

   /**
    * Variant 9 keeps its RelativeLayout in view, so that branch reads view. Every other branch
    * casts root, which holds a RelativeLayout in variants 2 and 8.
    */
   public RelativeLayout getRelativeLayout() {
      switch (layoutVariant) {
         case 2: return (RelativeLayout)root;
         case 9: return (RelativeLayout)view;
         case 12: return (RelativeLayout)root;
         case 16: return (RelativeLayout)root;
         default: return (RelativeLayout)root;
      }
   }

   /**
    * Variant 14 stores its CardView in view; every other variant casts root, which then must
    * itself be a CardView.
    */
   public CardView getCardView() {
      switch (layoutVariant) {
         case 14: return (CardView)view;
         default: return (CardView)root;
      }
   }
}
