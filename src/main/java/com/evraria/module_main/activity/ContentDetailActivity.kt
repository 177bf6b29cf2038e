/*
 * Shows a list of text entries for one ContentType, chosen by the caller through start, and fills
 * it from txService requests. initView builds the row binding and a ContentAdapter that starts
 * empty, then branches on the type to set the title bar and load data. Two of the types fetch one
 * entry per request, passing each result through liveData into dataSet and requesting again until
 * ten distinct entries are held. The third type takes a whole list in one request. The loading
 * dialog shown first is hidden only after a 200 reply has filled the adapter.
 */
package com.evraria.module_main.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.lib_base.model.show
import com.evraria.module_main.api.ContentEntity
import com.evraria.module_main.databinding.ActivityContentDetailBinding
import com.evraria.module_main.databinding.ItemContentElementBinding
import com.evraria.module_main.entity.ContentType
import com.evraria.module_main.entity.txService
import com.yh.function.utils.await

class ContentDetailActivity :
    BaseViewModelActivity<ActivityContentDetailBinding, BaseViewModel>() {

    companion object {
        private const val TYPE = "type"

        /**
         * A null context starts nothing; the ContentType travels as a serializable extra under
         * TYPE, which initView reads back with a cast.
         */
        fun start(context: Context?, contentType: ContentType) {
            context?.startActivity(
                Intent(context, ContentDetailActivity::class.java).putExtra(
                    TYPE,
                    contentType
                )
            )
        }
    }

    /**
     * Collects single results for the one-at-a-time types; because it is a set, an entry equal to
     * one already held does not raise its size.
     */
    private val dataSet = hashSetOf<ContentEntity>()
    private val liveData: MutableLiveData<ContentEntity> =
        MutableLiveData()

    private lateinit var adapter: BaseRvAdapter<ContentEntity, ItemContentElementBinding>

    override fun createViewBinding(): ActivityContentDetailBinding =
        ActivityContentDetailBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun initView() {
        showLoadingDialog()
        val type = getSerializable(TYPE) as ContentType
        val rv = getBinding().rvList
        val mDataList = mutableListOf<ContentEntity>()
        val mAdapterConfig =
            BindViewAdapterConfig<ContentEntity, ItemContentElementBinding>().apply {
                // The title view is shown and filled only when the entry has a non-null title; a
                // tap copies title and content joined with no separator, and a null title copies
                // as nothing.
                onBindView { adapterBinding, itemData, _, _ ->
                    adapterBinding.tvContent.text = itemData.content
                    val titleString = itemData.title
                    titleString?.apply {
                        adapterBinding.ivTitle.apply {
                            show()
                            text = titleString
                        }
                    }
                    adapterBinding.root.setOnClickListener {
                        ClipboardUtils.copyText("${itemData.title.orEmpty()}${itemData.content}")
                        toastShort("已复制到剪贴板")
                    }
                }
            }
        val adapter = ContentAdapter(mAdapterConfig).apply {
            rv.adapter = this
            refreshData(mDataList)
        }
        // When obDataList emits false, a plain LinearLayoutManager is used; otherwise the config's
        // layout manager, falling back to a LinearLayoutManager when it has none.
        adapter.obDataList.observe(this) {
            if (it == false) {
                rv.layoutManager = LinearLayoutManager(rv.context)
            } else {
                rv.layoutManager = mAdapterConfig.layoutManager ?: LinearLayoutManager(rv.context)
            }
        }
        // The lateinit field must be set before the loaders below run, since their callbacks call
        // refreshData on it.
        this@ContentDetailActivity.adapter = adapter
        when (type) {
            ContentType.SAY_LOVE -> {
                initSayLove()
            }
            ContentType.GOD_REPLY -> {
                initGodReply()
            }
            ContentType.CAI_HONG_PI -> {
               initCaiHongPi()
            }
        }
    }

    private fun initCaiHongPi() {
        getBinding().titleBar.apply {
            title = "彩虹屁"
        }
        getCaiHongPiData()
        // Each posted entry triggers the next request until dataSet reaches ten. For example, if
        // the tenth reply repeats an earlier entry, the size stays at nine and one more request
        // goes out. Only a 200 reply posts a value, so any other reply ends the chain with the
        // dialog still shown.
        liveData.observe(this) {
            dataSet.add(it)
            if (dataSet.size < 10) {
                getCaiHongPiData()
            } else {
                adapter.refreshData(dataSet.toMutableList())
                hideLoadingDialog()
            }
        }
    }
    private fun initSayLove() {
        getBinding().titleBar.apply {
            title = "恋爱话术"
        }
        getSayLoveData()
        // Same ten-entry loop as initCaiHongPi, driven by getSayLoveData.
        liveData.observe(this) {
            dataSet.add(it)
            if (dataSet.size < 10) {
                getSayLoveData()
            } else {
                adapter.refreshData(dataSet.toMutableList())
                hideLoadingDialog()
            }
        }
    }

    private fun initGodReply() {
        showLoadingDialog()
        getBinding().titleBar.apply {
            title = "神回复"
        }
        // One reply supplies the full list; a non-200 code leaves the adapter empty and the dialog
        // shown.
        txService.getGodReply().await(this@ContentDetailActivity) {
            if (it.code == 200) {
                adapter.refreshData(it.result.list.toMutableList())
                hideLoadingDialog()
            }
        }
    }

    private fun getSayLoveData() {
        txService.getSayLove().await(this@ContentDetailActivity) {
            if (it.code == 200) {
                liveData.postValue(it.result)
            }
        }
    }

    private fun getCaiHongPiData() {
        txService.getCaiHongPi().await(this@ContentDetailActivity) {
            if (it.code == 200) {
                liveData.postValue(it.result)
            }
        }
    }
}
