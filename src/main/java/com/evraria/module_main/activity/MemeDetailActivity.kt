/*
 * Shows the images of one asset folder as a large preview above a three-column grid of thumbnails,
 * with buttons that copy the selected image or every image to the gallery. start puts the folder
 * path into the launching intent under PATH, and initView reads it back, lists the folder and
 * wires up the grid and the buttons. position is shared by the thumbnail clicks and the
 * single-download button, so it always names the image last shown in the preview.
 */
package com.evraria.module_main.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.ActivityMemeDetailBinding
import com.evraria.module_main.databinding.ItemMemeBinding
import com.yh.function.utils.copyImageToGallery
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MemeDetailActivity :
    BaseViewModelActivity<ActivityMemeDetailBinding, BaseViewModel>() {

    private lateinit var path: String
    private var position = 0
    override fun createViewBinding() = ActivityMemeDetailBinding.inflate(layoutInflater)

    override fun createViewModel() = BaseViewModel()

    override fun initView() {

        // The !! throws if no string is found under PATH, so the activity must be opened with a
        // path.
        path = getString(PATH)!!

        // The file names here serve as both the grid's items and the download list, and the first
        // one (position 0) is previewed at start. An empty folder throws at data[position].
        val data = assets.list(path)!!.toMutableList()
        // The title is the last path segment, so "memes/cats" becomes "cats".
        binding.titleBar.setTitle(path.split("/").last())
        binding.img.glide("file:///android_asset/$path/${data[position]}")


        val adapterConfig = BindViewAdapterConfig<String, ItemMemeBinding>()
        adapterConfig.layoutManager = GridLayoutManager(this, 3)
        adapterConfig.onBindView { adapterBinding, itemData, i, _ ->
            adapterBinding.avatarImage.glide("file:///android_asset/$path/$itemData")
            // Tapping a thumbnail shows it in the large preview and selects it for download
            adapterBinding.root.setOnClickListener {
                // The index i is the item's index in data, so the download button later saves
                // data[i].
                position = i
                binding.img.glide("file:///android_asset/$path/$itemData")
            }

        }
        val adapter = object : BaseRvAdapter<String, ViewBinding>() {
            override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ViewBinding =
                ItemMemeBinding.inflate(LayoutInflater.from(context), parent, false)

            override fun bindView(binding: ViewBinding, entity: String, position: Int) {
                adapterConfig.bindView(binding as ItemMemeBinding, entity, position, sSelectPosition)
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.refreshData(data)
        // With no data, a one-column linear layout is used; otherwise the three-column grid set
        // above is used.
        adapter.obDataList.observe(this) { hasData ->
            val recyclerView = binding.recyclerView
            recyclerView.layoutManager = if (hasData == false) {
                LinearLayoutManager(recyclerView.context)
            } else {
                adapterConfig.layoutManager ?: LinearLayoutManager(recyclerView.context)
            }
        }


        binding.download.setOnClickListener {
            showLoadingDialog()
            val fileName = data[position]
            CoroutineScope(Dispatchers.IO).launch {
                saveImage(fileName)
                runOnUiThread {
                    hideLoadingDialog()
                    toastShort("保存成功")
                }
            }

        }
        binding.downloadAll.setOnClickListener {
            showLoadingDialog()
            // One IO coroutine copies the files one after another, then reports on the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                data.forEach {
                    saveImage(it)
                }
                runOnUiThread {
                    hideLoadingDialog()
                    toastShort("保存成功")
                }
            }

        }

    }

    /**
     * Opens the asset at path/fileName on the IO dispatcher and hands the stream, the content
     * resolver and the file name to copyImageToGallery; returns once the copy is done.
     */
    private suspend fun saveImage(fileName: String) {
        withContext(Dispatchers.IO) {

            val inputStream: InputStream = assets.open("$path/$fileName")

            copyImageToGallery(
                inputStream,
                contentResolver,
               fileName
            )

        }

    }

    companion object {
        private const val PATH = "path"
        /**
         * A null context makes this a no-op because of the safe call.
         */
        fun start(context: Context?, path: String) {
            context?.startActivity(
                Intent(context, MemeDetailActivity::class.java).putExtra(
                    PATH,
                    path
                )
            )
        }
    }
}
