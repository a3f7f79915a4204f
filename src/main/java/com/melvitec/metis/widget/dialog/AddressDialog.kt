/*
 * A centered popup for choosing an address. It loads cities from the city.json asset, shows them
 * in a list, and lets a list tap or the location button replace the text in tvAddress. The address
 * field is shown when the dialog is created and takes the displayed text on confirm, while cancel
 * closes without changing it.
 */
package com.melvitec.metis.widget.dialog

import android.content.Context
import android.view.View
import com.google.gson.reflect.TypeToken
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogSwitchAddressBinding
import com.melvitec.metis.ui.extension.ExtensionHelpers
import com.lxj.xpopup.core.CenterPopupView
import java.io.IOException
import org.json.JSONObject
import unnamed.CityAdapter
import unnamed.CityBean
import unnamed.GsonUtils

/**
 * Passes the given context to CenterPopupView.
 */
class AddressDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_switch_address
    }

    var address: kotlin.String? = null

    lateinit var binding: DialogSwitchAddressBinding
    private lateinit var adapter: CityAdapter

    companion object {
        const val DEFAULT_INDEX = 0
    }



    override fun onCreate() {
        binding = DialogSwitchAddressBinding.bind(popupImplView)
        adapter = CityAdapter()
        binding.rvList.adapter = adapter
        // The whole asset is read with one read sized by available(). On IOException json is
        // empty, so JSONObject throws below and the catch leaves the list empty.
        val json = try {
            val stream = context.assets.open("city.json")
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            stream.close()
            String(buffer, kotlin.text.Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            ""
        }
        val list : ArrayList<CityBean> = ArrayList()
        // A parse failure stops loading but keeps the entries already added, so a malformed
        // province leaves the list holding everything before it.
        try {
            val jsonObject = JSONObject(json)
            // Municipalities come first, each built from its n and g keys as name and code. Each
            // province then adds its cities string, which Gson parses straight into CityBean
            // objects.
            val municipalities = jsonObject.getJSONArray("municipalities")
            for (i in 0 until municipalities.length()) {
                val jObject = municipalities.getJSONObject(i)
                val n = jObject.getString("n")
                val g = jObject.getString("g")
                val city = CityBean()
                city.name = n
                city.code = g
                list.add(city)
            }
            val provinces = jsonObject.getJSONArray("provinces")
            for (i in 0 until provinces.length()) {
                val jObject = provinces.getJSONObject(i)
                val tempList = GsonUtils.gson.fromJson<List<CityBean>>(
                    jObject.getString("cities"),
                    object : TypeToken<List<CityBean>>() {}.type
                )
                list.addAll(tempList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.tvAddress.text = address
        // 记录上次点击时间，防止重复点击
        var lastClickTime = 0L
        // Taps within 500 ms of the last accepted one are dropped. An accepted tap writes fixed
        // text into tvAddress and shows a toast, and address stays unchanged until confirm.
        binding.tvLocation.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime < 500) {
                return@setOnClickListener
            }
            lastClickTime = now
            binding.tvAddress.text = "示例市示例区示例街道"
            ExtensionHelpers.showNormalToast("定点成功")
        }
        adapter.setList(list)
        // The name comes from the local list at the tapped position; the obj argument is not used.
        adapter.onItemClickListener = { view: View?, obj: CityBean, pos: Int ->
            binding.tvAddress.text = list[pos].name
            Unit
        }
        ExtensionHelpers.setOnClick(binding.tvCancel) {
            dismiss()
        }
        ExtensionHelpers.setOnClick(binding.tvSure) {
            // Every branch dismisses the dialog. When the displayed text differs from address,
            // address first takes that text, so confirming without a change leaves address as it
            // was.
            if (binding.tvAddress.text != address) {
                if (address == null) {
                    address = binding.tvAddress.text.toString()
                    dismiss()
                } else {
                    address = binding.tvAddress.text.toString()
                    dismiss()
                }
            } else {
                dismiss()
            }
        }
    }
}
