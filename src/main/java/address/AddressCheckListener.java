/*
 * Keeps an adapter's whitelist collection in step with a row's check box: checking the box adds
 * the row's entity, and unchecking removes it. The mode picks the pair of types. Mode 0 casts the
 * adapter and entity to AddressListEditAdapter and AssetAddressQryRspData, and any other value
 * casts them to AddressListInternalEditAdapter and InternalAddressQryRspData. The adapter owns the
 * collection, and the listener only reads and changes it through the adapter's getter.
 */
package address;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixberel.exchange.core.entity.BaseEntity;
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData;
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData;
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.AddressListEditAdapter;
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.AddressListInternalEditAdapter;

public final class AddressCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the branch in onCheckedChanged and so the casts made there. If the mode does not
     * match the real adapter or entity type, a ClassCastException is thrown on the first change.
     */
    public final int mode;
    public final BaseQuickAdapter adapter;
    public final BaseEntity entity;

    public AddressCheckListener(BaseQuickAdapter adapter, BaseEntity entity, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                BaseQuickAdapter baseQuickAdapter = this.adapter;
                AddressListEditAdapter addressListEditAdapter = (AddressListEditAdapter) baseQuickAdapter;
                BaseEntity baseEntity = this.entity;
                AssetAddressQryRspData assetAddressQryRspData = (AssetAddressQryRspData) baseEntity;
                if (isChecked) {
                    // Because of the contains check, a repeated checked event leaves a single
                    // copy: an entity that is already present is not added a second time.
                    if (!addressListEditAdapter.getWhiteListItems().contains(assetAddressQryRspData)) {
                        addressListEditAdapter.getWhiteListItems().add(assetAddressQryRspData);
                        return;
                    }
                    return;
                } else if (addressListEditAdapter.getWhiteListItems().contains(assetAddressQryRspData)) {
                    addressListEditAdapter.getWhiteListItems().remove(assetAddressQryRspData);
                    return;
                } else {
                    return;
                }
            default:
                // Any mode other than 0 follows the same add and remove rules, applied through
                // getWhitelistedItems.
                AddressListInternalEditAdapter addressListInternalEditAdapter = (AddressListInternalEditAdapter) this.adapter;
                InternalAddressQryRspData internalAddressQryRspData = (InternalAddressQryRspData) this.entity;
                if (isChecked) {
                    if (!addressListInternalEditAdapter.getWhitelistedItems().contains(internalAddressQryRspData)) {
                        addressListInternalEditAdapter.getWhitelistedItems().add(internalAddressQryRspData);
                        return;
                    }
                    return;
                } else if (addressListInternalEditAdapter.getWhitelistedItems().contains(internalAddressQryRspData)) {
                    addressListInternalEditAdapter.getWhitelistedItems().remove(internalAddressQryRspData);
                    return;
                } else {
                    return;
                }
        }
    }
}
