/*
 * Opens MemeDetailActivity on the meme/sample asset folder, with Gallery registered under
 * MediaStore's authority so that image inserts and writes land in a temporary directory the tests
 * can read back. Before each test the screen is opened and the main looper is run until the grid
 * has one child per expected file. The tests then check the title and the grid, saving the tapped
 * image and saving every image.
 */
package com.evraria.module_main

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.recyclerview.widget.GridLayoutManager
import com.evraria.module_main.activity.MemeDetailActivity
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MemeDetailActivityTest {

    /** MediaStore for the test: keeps each inserted image's values and bytes under its name. */
    class Gallery : ContentProvider() {
        /**
         * Each Gallery gets its own temporary directory, so files written by one test are never
         * seen by another.
         */
        val dir: File = Files.createTempDirectory("gallery").toFile()
        val values = mutableMapOf<String, ContentValues>()

        /**
         * The returned uri ends with the display name, which openFile then uses as the file name;
         * a second insert under the same name replaces the stored values.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val name = values!!.getAsString(MediaStore.Images.Media.DISPLAY_NAME)
            this.values[name] = values
            return Uri.withAppendedPath(uri, name)
        }

        /**
         * The mode string goes through parseMode, so a write mode such as "w" creates the file
         * under dir.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(dir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))

        /**
         * copyImageToGallery needs only insert and an output stream, which reaches openFile; the
         * members below only fill out ContentProvider.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private lateinit var gallery: Gallery
    private lateinit var activity: MemeDetailActivity
    /**
     * The asset names in the order the grid is expected to show them; downloadSavesTheTappedImage
     * taps index 2.
     */
    private val files = listOf("blue_triangle.png", "green_square.png", "orange_circle.png", "red_circle.png")

    @Before
    fun open() {
        // Registers Gallery under MediaStore.AUTHORITY, so MediaStore's image uri resolves to this
        // instance.
        gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        activity = openMeme("meme/sample")
        idleUntil { activity.binding.recyclerView.childCount == files.size }
    }

    private fun assertSaved(name: String) {
        // Polls until the saved file is as long as the asset, then compares every byte.
        assertTrue(name, idleUntil { File(gallery.dir, name).length() == activity.assets.open("meme/sample/$name").readBytes().size.toLong() })
        assertTrue(File(gallery.dir, name).readBytes().contentEquals(activity.assets.open("meme/sample/$name").readBytes()))
        // image/png is the type URLConnection.guessContentTypeFromName gives for a .png name.
        assertEquals("image/png", gallery.values[name]!!.getAsString(MediaStore.Images.Media.MIME_TYPE))
    }

    @Test
    fun showsTheFolderNameAndOneThumbnailPerFileInThreeColumns() {
        assertEquals("sample", activity.binding.titleBar.title.toString())
        assertEquals(files.size, activity.binding.recyclerView.childCount)
        assertEquals(3, (activity.binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun downloadSavesTheTappedImage() {
        // Tapping the third thumbnail picks the image that the download button then saves.
        activity.binding.recyclerView.getChildAt(2).performClick()
        activity.binding.download.performClick()
        assertSaved(files[2])
        // Only the tapped image may have been inserted.
        assertEquals(setOf(files[2]), gallery.values.keys)
        // The toast is polled, since the save may finish after the click returns.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "保存成功" })
    }

    @Test
    fun downloadAllSavesEveryImage() {
        // Every file in the list must then be saved with matching bytes and type.
        activity.binding.downloadAll.performClick()
        files.forEach { assertSaved(it) }
    }
}
