/*
 * Opens ContentDetailActivity against a local TianApiStandIn server and checks each ContentType's
 * title and rows, the loading dialog, copying a tapped row and what a refused key leaves on
 * screen. serve must run before a screen is opened, because txService reads the base URL property
 * on each access. stop clears the property so later tests in the same JVM get the default URL
 * again.
 */
package com.evraria.module_main

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.evraria.module_main.entity.ContentType
import com.evraria.module_main.entity.TX_BASE_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tianapi.TianApiStandIn

@RunWith(RobolectricTestRunner::class)
class ContentDetailActivityTest {

    /**
     * Null until serve runs, so stop only stops a server that this test started.
     */
    private var standIn: TianApiStandIn? = null

    /**
     * The default key is the one TianApiStandIn accepts by default; any other key is answered with
     * code 230 and no result.
     */
    private fun serve(key: String = "YOUR_TX_API_KEY") {
        standIn = TianApiStandIn(key).start()
        System.setProperty(TX_BASE_URL_PROPERTY, standIn!!.baseUrl)
    }

    @After
    fun stop() {
        standIn?.stop()
        System.clearProperty(TX_BASE_URL_PROPERTY)
    }

    @Test
    fun eachTypeShowsItsTitleAndTenDistinctRowsThenHidesTheDialog() {
        serve()
        mapOf(ContentType.SAY_LOVE to "恋爱话术", ContentType.CAI_HONG_PI to "彩虹屁", ContentType.GOD_REPLY to "神回复")
            .forEach { (type, title) ->
                val activity = openContent(type)
                assertTrue(type.name, idleUntil { activity.binding.rvList.adapter!!.itemCount > 0 })
                assertEquals(title, activity.binding.titleBar.title.toString())
                val texts = contentRows(activity).map { it.ivTitle.text.toString() + it.tvContent.text }
                // The set of title-plus-content strings must have exactly 10 members, which fails
                // both on fewer rows and on two rows with the same text.
                assertEquals(type.name, 10, texts.toSet().size)
                // The last dialog made must no longer be showing once the rows are in.
                assertFalse(ShadowDialog.getLatestDialog().isShowing)
            }
    }

    @Test
    fun godReplyRowsShowTheirTitleAndSayLoveRowsHideIt() {
        serve()
        val godReply = openContent(ContentType.GOD_REPLY)
        // Waits for the reply to reach the adapter; contentRows then binds each row itself.
        idleUntil { godReply.binding.rvList.adapter!!.itemCount > 0 }
        contentRows(godReply).forEach {
            assertEquals(View.VISIBLE, it.ivTitle.visibility)
            assertTrue(it.ivTitle.text.isNotEmpty())
        }
        val sayLove = openContent(ContentType.SAY_LOVE)
        idleUntil { sayLove.binding.rvList.adapter!!.itemCount > 0 }
        // GONE is expected, not INVISIBLE, so the title takes no space in say-love rows.
        contentRows(sayLove).forEach { assertEquals(View.GONE, it.ivTitle.visibility) }
    }

    @Test
    fun tappingARowCopiesTitleAndContent() {
        serve()
        val activity = openContent(ContentType.GOD_REPLY)
        idleUntil { activity.binding.rvList.adapter!!.itemCount > 0 }
        // A god-reply row, whose title is shown and non-empty, so the copied text really joins two
        // parts.
        val row = contentRows(activity)[3]
        row.root.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip must be the title followed directly by the content, with nothing between them.
        assertEquals("${row.ivTitle.text}${row.tvContent.text}", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRefusedKeyLeavesTheListEmptyAndTheDialogShown() {
        serve(key = "another key")
        ContentType.values().forEach { type ->
            val activity = openContent(type)
            // 1500 ms instead of the default 5000 keeps the loop over every type short; false
            // means no row arrived within that time.
            assertFalse(type.name, idleUntil(1500) { activity.binding.rvList.adapter!!.itemCount > 0 })
            // The last dialog made is expected to still be showing when no rows come.
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
        }
    }
}
