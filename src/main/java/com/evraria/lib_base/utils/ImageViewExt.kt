/*
 * Loads a URL's image into this ImageView through Glide.
 */
package com.evraria.lib_base.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.glide(url: String) {
    Glide.with(this).load(url).into(this)
}
