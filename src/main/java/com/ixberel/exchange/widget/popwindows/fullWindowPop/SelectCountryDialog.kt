/*
 * Shows a full-screen dialog listing registration countries with a search box. The full list lives
 * in the injected ConfigManager. Typing goes through SelectCountryTextWatcher to searchCountry,
 * which filters by name and replaces the shared adapter's data. Tapping a row goes to
 * SelectCountryItemClickListener, which writes the choice into the ChooseCountyHolder given to the
 * constructor and closes this dialog.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.databinding.PopCountryListBinding
import com.ixberel.exchange.future.login.ui.adapter.AllCountryAdapter
import com.ixberel.exchange.future.login.ui.dialog.ChooseCountyHolder
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.widget.RcyItemSeparator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 选择国家地区的弹窗
 */
@AndroidEntryPoint
class SelectCountryDialog(val chooseCountyHolder: ChooseCountyHolder) : Hilt_SelectCountryDialog<PopCountryListBinding>() {
    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.FULL
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PopCountryListBinding {
        return PopCountryListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)


        val mLayoutManager = LinearLayoutManager(context)
        mBinding.countryRecycler.layoutManager = mLayoutManager
        // The RecyclerView's own size does not depend on its contents, so filtering the list only
        // rebinds rows and does not re-measure the container.
        mBinding.countryRecycler.setHasFixedSize(true)
        val itemSeparator = RcyItemSeparator(
            context,
            0,
            30,
            requireContext().resources.getColor(R.color.color_c5cfdd)
        )
        mBinding.countryRecycler.addItemDecoration(itemSeparator)
        // This is the first touch of the lazy adapter. It runs after Hilt has injected
        // mConfigManager, so the initializer can read the country list.
        mBinding.countryRecycler.adapter = countryAdapter
        mBinding.searchEdit.addTextChangedListener(SelectCountryTextWatcher(this))
        countryAdapter.onItemClickListener = SelectCountryItemClickListener(this)
        // A null keyword keeps every entry, so the dialog opens with the complete, unfiltered
        // list.
        searchCountry(null)


    }

    /**
     * Lazy because mConfigManager is not injected yet when the dialog is constructed. The adapter
     * starts with its own copy of the country list.
     */
    private val countryAdapter: AllCountryAdapter by lazy { AllCountryAdapter(ArrayList(mConfigManager.registerCountryList)) }

    @Inject
    lateinit var mConfigManager: ConfigManager

    /**
     * Always filters the full registerCountryList, not the rows on screen, so deleting characters
     * widens the results again. Matching ignores case: "ch" and "CH" both keep "China" and
     * "Chile". An empty string keeps every name, because contains("") is true.
     */
    fun searchCountry(keyWord: String?) {
        val list = mConfigManager.registerCountryList.filter {
            if (keyWord == null) true else {
                it.name.contains(keyWord, true)
            }
        }.toMutableList()
        // Replaces the adapter's data with the filtered copy instead of adding to it.
        countryAdapter.setList(list)
    }

    override fun getLayoutId(): Int {
        return 17
    }


    /**
     * 国家选择完成的回调
     */
    interface CountrySelectedCallBack {

    }
}
