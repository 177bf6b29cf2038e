/*
 * Each method reads what to show from a system property (type for content, path for meme). It then
 * runs the main looper until the screen has filled before it prints the title and rows and draws
 * the window.
 */
package com.evraria.module_main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.evraria.module_main.databinding.ItemMemeBinding
import com.evraria.module_main.entity.ContentType
import com.evraria.module_main.entity.TX_BASE_URL_PROPERTY
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tianapi.TianApiStandIn

/**
 * Robolectric as the host app: opens one screen through its start(...), prints what it shows and
 * draws it to target/<screen>.png. Not part of the test suite; the README gives the commands.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenStart {

    @Test
    fun content() {
        val standIn = TianApiStandIn().start()
        System.setProperty(TX_BASE_URL_PROPERTY, standIn.baseUrl)
        // valueOf throws on any name that is not a ContentType constant; with no property set it
        // uses SAY_LOVE.
        val type = ContentType.valueOf(System.getProperty("type", "SAY_LOVE"))
        val activity = openContent(type)
        idleUntil { activity.binding.rvList.adapter!!.itemCount > 0 }
        println("title bar: ${activity.binding.titleBar.title}")
        contentRows(activity).forEachIndexed { i, row ->
            println("row $i: ${row.ivTitle.text.takeIf { it.isNotEmpty() }?.let { "[$it] " }.orEmpty()}${row.tvContent.text}")
        }
        save(activity, "content-$type")
        standIn.stop()
    }

    @Test
    fun meme() {
        val path = System.getProperty("path", "meme/sample")
        val activity = openMeme(path)
        val grid = activity.binding.recyclerView
        val files = activity.assets.list(path)!!
        // Waits for the large image and every thumbnail to have a drawable, so the saved picture
        // shows loaded images rather than empty ones.
        idleUntil {
            grid.childCount == files.size && activity.binding.img.drawable != null &&
                (0 until grid.childCount).all { ItemMemeBinding.bind(grid.getChildAt(it)).avatarImage.drawable != null }
        }
        println("title bar: ${activity.binding.titleBar.title}")
        files.forEachIndexed { i, name -> println("thumbnail $i: $name") }
        println("buttons: ${activity.binding.download.text}, ${activity.binding.downloadAll.text}")
        // Slashes become dashes so the path makes one file name: meme/sample gives
        // target/meme-meme-sample.png.
        save(activity, "meme-${path.replace('/', '-')}")
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        // The bitmap has the decor view's laid-out size, and the NATIVE graphics mode makes draw
        // produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must already
        // exist for the stream to open.
        val file = File("target/$name.png")
        // PNG is lossless, so the quality of 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath}")
    }
}
