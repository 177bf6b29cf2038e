/*
 * Turns ContentEntity items into ItemContentElementBinding rows for a RecyclerView and leaves all
 * per-row filling to the BindViewAdapterConfig passed in. The screen that builds the config
 * therefore decides how rows look and react to taps.
 */
package com.evraria.module_main.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.module_main.api.ContentEntity
import com.evraria.module_main.databinding.ItemContentElementBinding

class ContentAdapter(private val adapterConfig: BindViewAdapterConfig<ContentEntity, ItemContentElementBinding>) : BaseRvAdapter<ContentEntity, ItemContentElementBinding>() {

    // Inflates with the adapter's own context rather than the supplied inflater
    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ItemContentElementBinding {
        return ItemContentElementBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindView(binding: ItemContentElementBinding, entity: ContentEntity, position: Int) {
        // Passes the base adapter's sSelectPosition as the fourth argument, which the onBindView
        // in ContentDetailActivity ignores.
        adapterConfig.bindView(binding, entity, position, sSelectPosition)
    }
}
