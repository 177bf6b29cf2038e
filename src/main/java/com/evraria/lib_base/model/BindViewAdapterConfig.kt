/*
 * What a screen tells an adapter: its layout manager and how a row's binding is filled
 * (binding, item, position, selected position).
 */
package com.evraria.lib_base.model

import androidx.recyclerview.widget.RecyclerView

class BindViewAdapterConfig<T, VB> {
    var layoutManager: RecyclerView.LayoutManager? = null
    lateinit var bindView: (VB, T, Int, Int) -> Unit

    fun onBindView(block: (VB, T, Int, Int) -> Unit) {
        bindView = block
    }
}
