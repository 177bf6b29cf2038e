/*
 * Binds the item_meme_collection layout: a CardView root holding four ShapeableImageViews, img0 to
 * img3, and a title TextView. bind resolves the five children by ID in field order and builds the
 * binding only when all are present. The first absent child ends the search, and its resource name
 * goes into a NullPointerException. inflate creates the tree, attaches it to the parent only when
 * asked, then defers to bind.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

public final class ItemMemeCollectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * img0 to img3 map in order to R.id.img_0 through R.id.img_3, giving the item four fixed image
   * slots.
   */
  @NonNull
  public final ShapeableImageView img0;

  @NonNull
  public final ShapeableImageView img1;

  @NonNull
  public final ShapeableImageView img2;

  @NonNull
  public final ShapeableImageView img3;

  @NonNull
  public final TextView title;

  private ItemMemeCollectionBinding(@NonNull CardView rootView, @NonNull ShapeableImageView img0,
      @NonNull ShapeableImageView img1, @NonNull ShapeableImageView img2,
      @NonNull ShapeableImageView img3, @NonNull TextView title) {
    this.rootView = rootView;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent contributes only layout parameters. Adding the view is
    // left to the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_meme_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemeCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in sequence. If img_2 is missing, img_0 and img_1 are found, id is left
    // at R.id.img_2, and img_3 and title are never searched.
    missingId: {
      id = R.id.img_0;
      ShapeableImageView img0 = ViewBindings.findChildViewById(rootView, id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img_1;
      ShapeableImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ShapeableImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ShapeableImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView, the type getRoot returns.
      return new ItemMemeCollectionBinding((CardView) rootView, img0, img1, img2, img3, title);
    }
    // Converts the ID left in id into its package:type/name string, so the message identifies
    // which of the five views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
