package com.evraria.module_main

import android.app.Activity
import android.os.Looper
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.activity.ContentAdapter
import com.evraria.module_main.activity.ContentDetailActivity
import com.evraria.module_main.activity.MemeDetailActivity
import com.evraria.module_main.databinding.ItemContentElementBinding
import com.evraria.module_main.entity.ContentType
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Plays the host app: from one of its activities calls start(...) (an application context would need
 * FLAG_ACTIVITY_NEW_TASK, which start does not add), then opens the screen asked for.
 */
fun <A : Activity> openStarted(activityClass: Class<A>, start: (Activity) -> Unit): A {
    val host = Robolectric.setupActivity(Activity::class.java)
    start(host)
    return Robolectric.buildActivity(activityClass, shadowOf(host).nextStartedActivity).setup().get()
}

fun openContent(type: ContentType) = openStarted(ContentDetailActivity::class.java) { ContentDetailActivity.start(it, type) }

fun openMeme(path: String) = openStarted(MemeDetailActivity::class.java) { MemeDetailActivity.start(it, path) }

/** Each row of the content list, made and filled by the screen's own adapter as the list would. */
fun contentRows(activity: ContentDetailActivity): List<ItemContentElementBinding> {
    val list = activity.binding.rvList
    val adapter = list.adapter as ContentAdapter
    return (0 until adapter.itemCount).map { position ->
        val holder: BaseRvAdapter.BindingHolder<ItemContentElementBinding> = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(holder, position)
        holder.binding
    }
}

/** Runs the main looper until done() holds or timeoutMillis pass; returns done(). */
fun idleUntil(timeoutMillis: Long = 5000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}
