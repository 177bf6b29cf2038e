/*
 * Base of the module's screens: builds the view binding and the view model, sets the binding's
 * root as the content view and hands over to initView. The binding reads as `binding` and as
 * getBinding(); the property's JVM getter is renamed so the two do not clash.
 */
package com.evraria.lib_base.model

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.io.Serializable

abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    private lateinit var mBinding: VB
    protected lateinit var viewModel: VM
    private var loadingDialog: ProgressDialog? = null

    val binding: VB
        @JvmName("binding") get() = mBinding

    fun getBinding(): VB = mBinding

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = createViewBinding()
        setContentView(mBinding.root)
        viewModel = createViewModel()
        initView()
    }

    /** Shows the one loading dialog; showing it again while shown keeps that one. */
    fun showLoadingDialog() {
        val dialog = loadingDialog ?: ProgressDialog(this).also { loadingDialog = it }
        dialog.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun toastShort(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun getSerializable(key: String): Serializable? = intent.getSerializableExtra(key)

    fun getString(key: String): String? = intent.getStringExtra(key)
}

fun View.show() {
    visibility = View.VISIBLE
}
