/*
 * Holds product-item views for several layouts in ten shared slots, with fields typed View or
 * Object where layouts disagree. Seven constructors fix layoutType at 0, 1, 2, 3, 4, 6 or 7, and
 * one takes it as an argument. bind looks up eight child views by resource ID, stops at the first
 * missing one and throws NullPointerException naming it. When all are found, bind builds a
 * layout-6 binding. getRoot returns rootView, which every constructor fills with a LinearLayout,
 * while getRelativeRoot depends on what price holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sscmaker.ssc.R;

import player.LivePlayerBinding;
import comments.CommentAdapter;
import androidx.viewbinding.ViewBindings;

public final class ProductItemBinding {
  // Tells which of the layouts sharing this class the fields were bound from
  public final int layoutType;

  public final LinearLayout rootView;

  /**
   * A LinearLayout in most layouts but a TextView in layout 4. bind stores the root view itself
   * here as well.
   */
  public final View root;

  public final View icon;

  public final View priceLayout;

  /**
   * Typed Object because layout 4 stores a LivePlayerBinding here. Other layouts store views
   * ranging from TextView to ImageButton and RecyclerView.
   */
  public final Object buy;

  public final View mrp;

  /**
   * A RelativeLayout in layouts 0, 3 and 7. Layout 1 stores a CommentAdapter, layout 2 a
   * LivePlayerBinding, layout 4 a RecyclerView, and bind a TextView.
   */
  public final Object price;

  public final View title;

  public final View view;

  /**
   * Typed Object because layouts 0 to 4 store a LivePlayerBinding here. bind and layout 7 store
   * TextViews, and the layoutType-taking constructor stores a LinearLayout.
   */
  public final Object viewDemo;

  /**
   * Takes layoutType from the caller instead of fixing it. buy accepts any View here.
   */
  public ProductItemBinding(LinearLayout rootView, LinearLayout root, ImageView icon,
      LinearLayout priceLayout, View buy, ImageView mrp, TextView price, TextView title,
      TextView view, LinearLayout viewDemo, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.root = root;
    this.icon = icon;
    this.priceLayout = priceLayout;
    this.buy = buy;
    this.mrp = mrp;
    this.price = price;
    this.title = title;
    this.view = view;
    this.viewDemo = viewDemo;
  }

  /**
   * Each lookup writes its ID into id first, so when a view is missing, the break leaves id naming
   * that view. For example, if buy and icon are found but R.id.mrp is not, the message reports the
   * mrp resource name.
   */
  public static ProductItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buy;
      TextView buy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      // The root is not looked up by ID. rootView itself is cast and later passed as both rootView
      // and root.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_demo;
      TextView viewDemo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDemo == null) {
        break missingId;
      }

      // The argument types (LinearLayout, TextView, ImageView, TextView, LinearLayout, TextView,
      // LinearLayout, TextView, TextView, TextView) select the constructor that fixes layoutType
      // at 6.
      return new ProductItemBinding((LinearLayout) rootView, buy, icon, mrp, root, price,
          priceLayout, title, view, viewDemo);
    }
    // Reached only through break missingId. getResourceName turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Every branch returns rootView unchanged. No cast is needed because rootView is declared as
   * LinearLayout.
   */
  public final LinearLayout getRoot() {
    switch (layoutType) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      case 4:
        return rootView;
      case 5:
        return rootView;
      case 6:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Casts price, which is a RelativeLayout only in layouts 0, 3 and 7. For any other layout the
   * cast throws ClassCastException.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (layoutType) {
      case 3:
        return (RelativeLayout) price;
      default:
        return (RelativeLayout) price;
    }
  }

  public ProductItemBinding(LinearLayout rootView, TextView buy, ImageView icon, TextView mrp,
      LinearLayout root, TextView price, LinearLayout priceLayout, TextView title, TextView view,
      TextView viewDemo) {
    layoutType = 6;
    this.rootView = rootView;
    this.buy = buy;
    this.icon = icon;
    this.mrp = mrp;
    this.root = root;
    this.price = price;
    this.priceLayout = priceLayout;
    this.title = title;
    this.view = view;
    this.viewDemo = viewDemo;
  }

  public ProductItemBinding(LinearLayout rootView, TextView root, RecyclerView priceLayout,
      LivePlayerBinding buy, TextView mrp, RecyclerView price, TextView icon,
      LivePlayerBinding viewDemo, TextView title, RecyclerView view) {
    layoutType = 4;
    this.rootView = rootView;
    this.root = root;
    this.priceLayout = priceLayout;
    this.buy = buy;
    this.mrp = mrp;
    this.price = price;
    this.icon = icon;
    this.viewDemo = viewDemo;
    this.title = title;
    this.view = view;
  }

  public ProductItemBinding(LinearLayout rootView, LinearLayout root, TextView priceLayout,
      TextView buy, TextView mrp, LivePlayerBinding price, RecyclerView icon,
      SwipeRefreshLayout title, TextView view, LivePlayerBinding viewDemo) {
    layoutType = 2;
    this.rootView = rootView;
    this.root = root;
    this.priceLayout = priceLayout;
    this.buy = buy;
    this.mrp = mrp;
    this.price = price;
    this.icon = icon;
    this.title = title;
    this.view = view;
    this.viewDemo = viewDemo;
  }

  /**
   * Layout 7. price is a RelativeLayout, so both getRoot and getRelativeRoot apply.
   */
  public ProductItemBinding(RelativeLayout price, TextView priceLayout, LinearLayout rootView,
      ImageView icon, View buy, LinearLayout root, TextView mrp, TextView title, RecyclerView view,
      TextView viewDemo) {
    layoutType = 7;
    this.price = price;
    this.priceLayout = priceLayout;
    this.rootView = rootView;
    this.icon = icon;
    this.buy = buy;
    this.root = root;
    this.mrp = mrp;
    this.title = title;
    this.view = view;
    this.viewDemo = viewDemo;
  }

  public ProductItemBinding(LinearLayout rootView, LinearLayout root, LinearLayout priceLayout,
      ImageButton buy, RelativeLayout price, ImageView icon, Button title, Button view,
      ImageButton mrp, LivePlayerBinding viewDemo) {
    layoutType = 0;
    this.rootView = rootView;
    this.root = root;
    this.priceLayout = priceLayout;
    this.buy = buy;
    this.price = price;
    this.icon = icon;
    this.title = title;
    this.view = view;
    this.mrp = mrp;
    this.viewDemo = viewDemo;
  }

  /**
   * Layout 1. price holds a CommentAdapter rather than a view, so getRelativeRoot does not apply.
   */
  public ProductItemBinding(LinearLayout rootView, RecyclerView buy, LinearLayout root,
      EditText mrp, CommentAdapter price, TextView icon, LinearLayout priceLayout, Button title,
      TextView view, LivePlayerBinding viewDemo) {
    layoutType = 1;
    this.rootView = rootView;
    this.buy = buy;
    this.root = root;
    this.mrp = mrp;
    this.price = price;
    this.icon = icon;
    this.priceLayout = priceLayout;
    this.title = title;
    this.view = view;
    this.viewDemo = viewDemo;
  }

  public ProductItemBinding(RelativeLayout price, LinearLayout rootView, Button title,
      LinearLayout root, ImageButton buy, RelativeLayout priceLayout, ImageView icon, Button view,
      ImageButton mrp, LivePlayerBinding viewDemo) {
    layoutType = 3;
    this.price = price;
    this.rootView = rootView;
    this.title = title;
    this.root = root;
    this.buy = buy;
    this.priceLayout = priceLayout;
    this.icon = icon;
    this.view = view;
    this.mrp = mrp;
    this.viewDemo = viewDemo;
  }
}
