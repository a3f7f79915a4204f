/*
 * Shows a centred purchase popup for one Material whose fields the caller assigns before the popup
 * is created. onCreate binds the layout and then takes one of two paths. Sprite materials get
 * their attachments listed in a RecyclerView; any other material hides the list and loads its
 * cover into the backdrop with Glide. Title and price labels are filled from material, and the
 * confirm, close and cancel views each get a MaterialClickAction holding this dialog and 0, 1 or
 * 2. m() invokes destroyCallback when one is set.
 */
package com.melvitec.metis.widget.dialog

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogBuyMaterialBinding
import com.melvitec.metis.http.beans.Material
import com.melvitec.metis.http.beans.MaterialAttachment
import com.melvitec.metis.ui.extension.setClickListener
import com.lxj.xpopup.core.CenterPopupView
import java.lang.ref.WeakReference
import unnamed.InstanceProvider
import unnamed.MaterialActionHandler
import unnamed.MaterialAdapter
import unnamed.MaterialClickAction
import unnamed.ResourceUtils

class BuyMaterialDialog(
    context: Context
) : CenterPopupView(context) {

    private val DEFAULT = 0
    private lateinit var binding: DialogBuyMaterialBinding
    var materialActionHandler: MaterialActionHandler? = null

    private var materialAdapter: MaterialAdapter? = null


    /**
     * attachments and material are read only in onCreate, so they must be set before the popup is
     * created. A null material shows "null" in the title and price texts.
     */
    var attachments: List<MaterialAttachment>? = null
    var material: Material? = null
    var destroyCallback: InstanceProvider? = null
    var hostRef: WeakReference<Any>? = null

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_buy_material
    }

    override fun onCreate() {
        binding = DialogBuyMaterialBinding.bind(popupImplView)
        materialAdapter = MaterialAdapter()
        // Fixed size, a 20-item view cache and a hardware layer are applied before the adapter is
        // attached.
        binding.rvMaterials.setHasFixedSize(true)
        binding.rvMaterials.setItemViewCacheSize(20)
        binding.rvMaterials.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.rvMaterials.setAdapter(materialAdapter)

        println("initRecyclerView," + attachments)

        // Only materialType "sprite" shows the list, with every attachment in group "sound"
        // dropped; groups [costume, sound, backdrop] leave two items. A null attachments list
        // passes null to the adapter. A null material falls into the cover branch.
        if (material?.materialType == "sprite") {
            val list = attachments?.filter {
                it.group != "sound"
            }
            materialAdapter?.setData(list)
        } else {
            binding.rvMaterials.visibility = View.GONE
            binding.ivBackdrop.visibility = View.VISIBLE
            Glide.with(context)
                .load(material?.coverUrl)
                .into(binding.ivBackdrop)
        }



        binding.tvTitle.text = "购买素材-${material?.title}"
        binding.tvConfirmBuy.setClickListener(
            MaterialClickAction(
                this, DEFAULT
            )
        )
        binding.ivClose.setClickListener(MaterialClickAction(this, 1))
        binding.tvCancel.setClickListener(MaterialClickAction(this, 2))
        // The regular price goes through the material_coin format string; the VIP price is built
        // inline.
        binding.tvSaveLocal1.text = ResourceUtils.getFormattedString(R.string.material_coin,material?.coin)
        binding.tvSaveLocal2.text = "VIP ${material?.vipCoin}小熊币"
    }


    override fun m() {
        destroyCallback?.invoke()
    }
}
