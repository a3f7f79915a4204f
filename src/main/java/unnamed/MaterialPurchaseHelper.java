package unnamed;

import android.content.Context;

import com.melvitec.metis.http.beans.Material;
import com.melvitec.metis.http.beans.MaterialAttachment;
import com.melvitec.metis.widget.dialog.BuyMaterialDialog;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Shows BuyMaterialDialog for a locked material of the Scratch editor: the material and its
 * attachments, the view model that buys it (held weakly), what runs once it is bought and what
 * runs when the dialog is destroyed (it is destroyed on dismiss).
 */
public final class MaterialPurchaseHelper {
    private MaterialPurchaseHelper() {
    }

    public static void showBuyDialog(Context context, Material material, List<MaterialAttachment> attachments,
            WeakReference viewModelRef, MaterialActionHandler onBought, InstanceProvider onDestroy) {
        BuyMaterialDialog dialog = new BuyMaterialDialog(context);
        dialog.setMaterial(material);
        dialog.setAttachments(attachments);
        dialog.setHostRef(viewModelRef);
        dialog.setMaterialActionHandler(onBought);
        dialog.setDestroyCallback(onDestroy);
        PopupConfig config = new PopupConfig(3);
        config.destroyOnDismiss = true;
        dialog.popupInfo = config;
        dialog.show();
    }
}
