/*
 * Holds the views of seven list-item layouts, layoutType 0 to 6, in twelve shared slots. Each
 * constructor fixes its own layoutType and copies its arguments into the same-named fields. Slot
 * types vary widely by layout: topicCount, for instance, is a LinearLayout, CardView, OtpTextView,
 * TextView or RecyclerView depending on the constructor. getLinearRoot and getRoot return the same
 * value in every branch and cast container and rootView. Each is therefore usable only for layouts
 * that put the matching class in that slot.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.aabhasjindal.otptextview.OtpTextView;

import player.LivePlayerBinding;
import comments.CommentAdapter;

public final class ListItemBinding {
  // Tells which of the layouts sharing this class the fields were bound from
  public final int layoutType;

  /**
   * A LinearLayout in every layout except 6, which stores a RelativeLayout.
   */
  public final ViewGroup container;

  public final View buy;

  public final View courseNameHindi;

  public final View extra2;

  /**
   * A TextView in every layout, so it alone among the view slots is declared with a concrete
   * widget type.
   */
  public final TextView courseName;

  public final View topicCount;

  public final View topicCountHindi;

  /**
   * Typed Object because layouts 0 and 2 store a LivePlayerBinding here. The other layouts store a
   * TextView.
   */
  public final Object videoCountText;

  /**
   * Typed Object because layout 0 stores a CommentAdapter here. Layout 5 stores an ImageView and
   * the rest a TextView.
   */
  public final Object progress;

  /**
   * A RelativeLayout in layouts 0, 1, 5 and 6. Layouts 2 and 4 store a TextView, and layout 3 a
   * CardView.
   */
  public final View rootView;

  public final View videoCountLayout;

  /**
   * A WebView in layout 2 and an EditText in layout 0; every other layout stores a TextView.
   */
  public final View videoCount;

  /**
   * Layout 4. Every slot except container and topicCount is a TextView, including rootView.
   * getLinearRoot applies to it, but getRoot does not.
   */
  public ListItemBinding(LinearLayout container, TextView courseName, TextView buy,
      TextView courseNameHindi, TextView extra2, LinearLayout topicCount, TextView topicCountHindi,
      TextView progress, TextView rootView, TextView videoCountLayout, TextView videoCount,
      TextView videoCountText) {
    layoutType = 4;
    this.container = container;
    this.courseName = courseName;
    this.buy = buy;
    this.courseNameHindi = courseNameHindi;
    this.extra2 = extra2;
    this.topicCount = topicCount;
    this.topicCountHindi = topicCountHindi;
    this.progress = progress;
    this.rootView = rootView;
    this.videoCountLayout = videoCountLayout;
    this.videoCount = videoCount;
    this.videoCountText = videoCountText;
  }

  /**
   * Casts container to LinearLayout, which holds for every layout but 6. A layout-6 binding makes
   * this cast throw ClassCastException.
   */
  public final LinearLayout getLinearRoot() {
    switch (layoutType) {
      case 0:
        return (LinearLayout) container;
      default:
        return (LinearLayout) container;
    }
  }

  /**
   * Casts rootView to RelativeLayout, which holds only for layouts 0, 1, 5 and 6. Other layouts
   * store a TextView or CardView there, and the cast throws for them.
   */
  public final RelativeLayout getRoot() {
    switch (layoutType) {
      case 1:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  /**
   * Layout 3. buy, topicCount and rootView are CardViews, and container is the LinearLayout that
   * getLinearRoot returns.
   */
  public ListItemBinding(CardView buy, ImageView videoCountLayout, ImageView courseNameHindi,
      ImageView extra2, CardView topicCount, ImageView topicCountHindi, TextView courseName,
      LinearLayout container, TextView progress, CardView rootView, TextView videoCount,
      TextView videoCountText) {
    layoutType = 3;
    this.buy = buy;
    this.videoCountLayout = videoCountLayout;
    this.courseNameHindi = courseNameHindi;
    this.extra2 = extra2;
    this.topicCount = topicCount;
    this.topicCountHindi = topicCountHindi;
    this.courseName = courseName;
    this.container = container;
    this.progress = progress;
    this.rootView = rootView;
    this.videoCount = videoCount;
    this.videoCountText = videoCountText;
  }

  /**
   * Layout 2. buy holds a Button, courseNameHindi a CheckBox, videoCount a WebView and
   * videoCountText a LivePlayerBinding.
   */
  public ListItemBinding(LinearLayout container, Button buy, CheckBox courseNameHindi,
      LinearLayout extra2, TextView courseName, LinearLayout topicCount, TextView topicCountHindi,
      LivePlayerBinding videoCountText, TextView progress, TextView rootView,
      TextView videoCountLayout, WebView videoCount) {
    layoutType = 2;
    this.container = container;
    this.buy = buy;
    this.courseNameHindi = courseNameHindi;
    this.extra2 = extra2;
    this.courseName = courseName;
    this.topicCount = topicCount;
    this.topicCountHindi = topicCountHindi;
    this.videoCountText = videoCountText;
    this.progress = progress;
    this.rootView = rootView;
    this.videoCountLayout = videoCountLayout;
    this.videoCount = videoCount;
  }

  /**
   * Layout 1. The RelativeLayout in rootView is what getRoot returns, and topicCount holds an
   * OtpTextView.
   */
  public ListItemBinding(RelativeLayout rootView, LinearLayout container, Button buy,
      TextView courseName, TextView courseNameHindi, TextView extra2, OtpTextView topicCount,
      TextView topicCountHindi, TextView progress, LinearLayout videoCountLayout,
      TextView videoCount, TextView videoCountText) {
    layoutType = 1;
    this.rootView = rootView;
    this.container = container;
    this.buy = buy;
    this.courseName = courseName;
    this.courseNameHindi = courseNameHindi;
    this.extra2 = extra2;
    this.topicCount = topicCount;
    this.topicCountHindi = topicCountHindi;
    this.progress = progress;
    this.videoCountLayout = videoCountLayout;
    this.videoCount = videoCount;
    this.videoCountText = videoCountText;
  }

  /**
   * Layout 5. Both root getters apply, because rootView is a RelativeLayout and container a
   * LinearLayout.
   */
  public ListItemBinding(CardView buy, TextView courseName, CardView courseNameHindi,
      CardView extra2, RelativeLayout rootView, TextView topicCount, ImageView videoCountLayout,
      TextView topicCountHindi, ImageView progress, LinearLayout container, TextView videoCount,
      TextView videoCountText) {
    layoutType = 5;
    this.buy = buy;
    this.courseName = courseName;
    this.courseNameHindi = courseNameHindi;
    this.extra2 = extra2;
    this.rootView = rootView;
    this.topicCount = topicCount;
    this.videoCountLayout = videoCountLayout;
    this.topicCountHindi = topicCountHindi;
    this.progress = progress;
    this.container = container;
    this.videoCount = videoCount;
    this.videoCountText = videoCountText;
  }

  /**
   * Layout 6. container is a RelativeLayout, so only getRoot applies. topicCountHindi holds a
   * Button.
   */
  public ListItemBinding(RelativeLayout rootView, TextView courseName, ImageView videoCountLayout,
      RecyclerView topicCount, RelativeLayout container, TextView buy, TextView courseNameHindi,
      TextView extra2, Button topicCountHindi, TextView progress, TextView videoCount,
      TextView videoCountText) {
    layoutType = 6;
    this.rootView = rootView;
    this.courseName = courseName;
    this.videoCountLayout = videoCountLayout;
    this.topicCount = topicCount;
    this.container = container;
    this.buy = buy;
    this.courseNameHindi = courseNameHindi;
    this.extra2 = extra2;
    this.topicCountHindi = topicCountHindi;
    this.progress = progress;
    this.videoCount = videoCount;
    this.videoCountText = videoCountText;
  }

  /**
   * Layout 0. progress holds a CommentAdapter rather than a view, and videoCountText holds a
   * LivePlayerBinding.
   */
  public ListItemBinding(LinearLayout container, FrameLayout buy, FrameLayout courseNameHindi,
      RecyclerView topicCount, RecyclerView topicCountHindi, CommentAdapter progress,
      FrameLayout extra2, RelativeLayout rootView, ImageView videoCountLayout,
      EditText videoCount, TextView courseName, LivePlayerBinding videoCountText) {
    layoutType = 0;
    this.container = container;
    this.buy = buy;
    this.courseNameHindi = courseNameHindi;
    this.topicCount = topicCount;
    this.topicCountHindi = topicCountHindi;
    this.progress = progress;
    this.extra2 = extra2;
    this.rootView = rootView;
    this.videoCountLayout = videoCountLayout;
    this.videoCount = videoCount;
    this.courseName = courseName;
    this.videoCountText = videoCountText;
  }
}
