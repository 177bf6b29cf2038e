/*
 * Wraps the item_banner_element layout, whose root is itself the ImageView. The binding holds only
 * that root, and bind performs no child lookups.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evraria.module_main.R;

public final class ItemBannerElementBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemBannerElementBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerElementBinding bind(@NonNull View rootView) {
    // No child lookup exists that could fail first, so a null root is rejected here by an explicit
    // check. That check throws a NullPointerException carrying "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires rootView to be an ImageView, the type getRoot returns.
    return new ItemBannerElementBinding((ImageView) rootView);
  }
}
