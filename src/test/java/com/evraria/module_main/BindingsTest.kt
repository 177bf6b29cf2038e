/*
 * Checks under Robolectric that six generated view bindings each inflate their layout and find
 * every view they declare.
 */
package com.evraria.module_main

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.evraria.module_main.databinding.ActivityContentDetailBinding
import com.evraria.module_main.databinding.ActivityMemeDetailBinding
import com.evraria.module_main.databinding.ItemBannerElementBinding
import com.evraria.module_main.databinding.ItemContentElementBinding
import com.evraria.module_main.databinding.ItemMemeBinding
import com.evraria.module_main.databinding.ItemMemeCollectionBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun eachBindingInflatesItsLayoutAndFindsEveryView() {
        // The Robolectric application gives the inflater the resources and theme the layouts are
        // inflated with.
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // Each binding's public fields are read by reflection; a null field fails the test with
        // that field's name as the message.
        listOf<ViewBinding>(
            ActivityContentDetailBinding.inflate(inflater),
            ActivityMemeDetailBinding.inflate(inflater),
            ItemBannerElementBinding.inflate(inflater),
            ItemContentElementBinding.inflate(inflater),
            ItemMemeBinding.inflate(inflater),
            ItemMemeCollectionBinding.inflate(inflater)
        ).forEach { binding ->
            binding.javaClass.fields.forEach { assertNotNull(it.name, it.get(binding)) }
        }
    }
}
