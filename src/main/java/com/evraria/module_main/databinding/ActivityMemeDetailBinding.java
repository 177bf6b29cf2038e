/*
 * Binds the activity_meme_detail layout to six typed child views under a ConstraintLayout root.
 * inflate creates the view tree, and bind resolves download, downloadAll, img, recyclerView,
 * secondScreenLn and titleBar by ID in that order. A binding is built only when all six were
 * found, so callers can use every public field without null checks. The first missing view ends
 * bind with an exception naming its resource, and getRoot returns the root to set as the content
 * view.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

public final class ActivityMemeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView downloadAll;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout secondScreenLn;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMemeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView download, @NonNull TextView downloadAll,
      @NonNull ShapeableImageView img, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout secondScreenLn, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.download = download;
    this.downloadAll = downloadAll;
    this.img = img;
    this.recyclerView = recyclerView;
    this.secondScreenLn = secondScreenLn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent gives the new view its layout parameters without adding
    // it. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. Because id is set before each search,
    // after a break it holds that view's ID and later views are never searched.
    missingId: {
      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_all;
      TextView downloadAll = ViewBindings.findChildViewById(rootView, id);
      if (downloadAll == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondScreenLn;
      LinearLayout secondScreenLn = ViewBindings.findChildViewById(rootView, id);
      if (secondScreenLn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown instead of the NullPointerException below.
      return new ActivityMemeDetailBinding((ConstraintLayout) rootView, download, downloadAll, img,
          recyclerView, secondScreenLn, titleBar);
    }
    // getResourceName turns the numeric ID into its package:type/name form. A missing download_all
    // view is therefore reported by its full resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
