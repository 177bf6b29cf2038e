package com.yh.function.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.evraria.lib_network.discory.AndroidObservable
import java.io.InputStream
import java.net.URLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs the request off the main thread and gives its parsed reply to block on the main thread,
 * unless owner is destroyed by then. A failed request does not call block.
 */
fun <T> AndroidObservable<T>.await(owner: LifecycleOwner, block: (T) -> Unit) {
    val mainHandler = Handler(Looper.getMainLooper())
    call.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body() ?: return
            mainHandler.post {
                if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) block(body)
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {}
    })
}

/** Inserts an image named fileName into MediaStore's images and writes the stream's bytes to it. */
fun copyImageToGallery(inputStream: InputStream, contentResolver: ContentResolver, fileName: String) {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, URLConnection.guessContentTypeFromName(fileName))
    }
    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
    inputStream.use { input ->
        contentResolver.openOutputStream(uri)?.use { input.copyTo(it) }
    }
}
