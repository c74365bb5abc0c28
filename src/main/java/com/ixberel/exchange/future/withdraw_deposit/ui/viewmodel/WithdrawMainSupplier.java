/*
 * Wraps one of several zero-argument callbacks for WithdrawMainFragmentViewModle as a Kotlin
 * Function0, with the body chosen by the case index fixed at construction. Index 0 is the commit
 * action: sub-users get a commit event or a name-input event posted through the view model's event
 * manager, while other users get a confirmation built from the view model's observable fields.
 * Index 1 builds an ObserverDispatcher and index 2 an AssetListAdapter over the view model. Index
 * 3 and every other value wrap a StringsManager.getOnlineString result in a new ObservableField.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import androidx.databinding.ObservableField;

import app.chart.callbacks.ObserverDispatcher;

import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpFragmentAction;
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.AssetListAdapter;
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.WithDrawAssetBean;
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitReq;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig;
import com.ixberel.exchange.presentation.viewevents.WithdrawCommitEvent;
import com.ixberel.exchange.presentation.viewevents.WithdrawInputNameEvent;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.widget.popwindows.entity.WithDrawMakeSureData;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithdrawMainSupplier implements Function0 {
	public final int caseIndex;
	public final WithdrawMainFragmentViewModle viewModel;

	public WithdrawMainSupplier(WithdrawMainFragmentViewModle withdrawMainFragmentViewModle, int caseIndex) {
		this.caseIndex = caseIndex;
		this.viewModel = withdrawMainFragmentViewModle;
	}

	@Override
	public final Object invoke() {
		switch (caseIndex) {
			case 0:
				boolean IsSubUser = this.viewModel.IsSubUser();
				final ObservableField<String> observableField = this.viewModel.platform;
				// In the sub-user branch no confirmation data is built; each event path returns
				// Unit right after posting.
				if (IsSubUser) {
					// with more than one account entry a name has to be entered before committing
					boolean multipleAccounts = this.viewModel.userAccountStore.getUserManager().getMAddressResource().size() > 1;
					final ObservableField<String> observableField2 = this.viewModel.memoText;
					Class cls = this.viewModel.viewModelClass;
					// With a single entry, a null or zero-length platform is replaced by "Other"
					// in both platform and memoText. This happens before buildCommitRequest runs
					// and the commit event is posted.
					if (!multipleAccounts) {
						CharSequence platformText = observableField.get();
						if (platformText == null || platformText.length() == 0) {
							observableField.set("Other");
							observableField2.set("Other");
						}
						// One handler class serves both events: selector 1 is passed here and
						// selector 2 for the name-input event.
						WithdrawActionHandler commitCallback = new WithdrawActionHandler(this.viewModel, 1);
						WithdrawCommitEvent withdrawCommitEvent = new WithdrawCommitEvent(cls, commitCallback);
						withdrawCommitEvent.setRequest(this.viewModel.buildCommitRequest());
						this.viewModel.getEventManager().postEvent(withdrawCommitEvent);
					} else {
						WithDrawCommitReq buildCommitRequest = this.viewModel.buildCommitRequest();
						WithdrawActionHandler inputNameCallback = new WithdrawActionHandler(this.viewModel, 2);
						WithdrawInputNameEvent withdrawInputNameEvent = new WithdrawInputNameEvent(cls, inputNameCallback);
						withdrawInputNameEvent.setName(observableField2.get());
						withdrawInputNameEvent.setAccount(observableField.get());
						withdrawInputNameEvent.setRequest(buildCommitRequest);
						// The event is keyed by viewModelClass but carries the fragment's class
						// name as its target.
						withdrawInputNameEvent.target = this.viewModel.fragmentClass.getName();
						this.viewModel.getEventManager().postEvent(withdrawInputNameEvent);
					}
					return Unit.INSTANCE;
				}
				// For users who are not sub-users, the confirmation fields are read from the view
				// model at the moment invoke runs.
				String recipientNameText = this.viewModel.recipientNameField.get();
				String recipientName = this.viewModel.recipientName;
				TokenConfig selectedToken = this.viewModel.selectedToken;
				String mainChainShow = selectedToken != null ? selectedToken.getMain_chain_show() : null;
				String memo = this.viewModel.feeDisplay.get();
				ObservableField addressField = this.viewModel.coinTypeUpper;
				String address = (String) addressField.get();
				String amount = this.viewModel.amount.get();
				String sendAmount = this.viewModel.stringsManager.formatSeparated(amount);
				// The fee text joins feeAmount and coinTypeUpper with a space, so 0.5 and USDT
				// give "0.5 USDT". The same coinTypeUpper value is also passed as the address
				// argument.
				String fee = this.viewModel.feeAmount + " " + addressField.get();
				WithDrawMakeSureData withDrawMakeSureData = new WithDrawMakeSureData(recipientNameText, recipientName, mainChainShow, memo, address, sendAmount, fee);
				// platform is filled only if IsSubUser reports true at this point; otherwise it is
				// the empty string.
				if (this.viewModel.IsSubUser()) {
					withDrawMakeSureData.platform = observableField.get();
				} else {
					withDrawMakeSureData.platform = "";
				}
				// the first selected asset decides which confirmation is shown
				Iterator iterator = this.viewModel.assetList.iterator();
				WithDrawAssetBean withDrawAssetBean;
				// If no asset is selected, including when the list is empty, the loop throws
				// NoSuchElementException and no confirmation is shown.
				do {
					if (!iterator.hasNext()) {
						throw new NoSuchElementException("Collection contains no element matching the predicate.");
					}
					withDrawAssetBean = (WithDrawAssetBean) iterator.next();
				} while (!withDrawAssetBean.getSelected());
				withDrawMakeSureData.coinCode = withDrawAssetBean.getCoinCode();
				// The coin code PERPETUAL goes through showConfirmDialog with a PerpFragmentAction
				// (action 6) wrapping the data. Every other code opens showWithdrawConfirm with a
				// null second argument.
				if (withDrawMakeSureData.coinCode.equals("PERPETUAL")) {
					this.viewModel.showConfirmDialog(new PerpFragmentAction(6, this.viewModel, withDrawMakeSureData));
				} else {
					this.viewModel.showWithdrawConfirm(withDrawMakeSureData, null);
				}
				return Unit.INSTANCE;
			case 1:
				return new ObserverDispatcher(this.viewModel, 16);
			case 2:
				return new AssetListAdapter(this.viewModel.assetList, this.viewModel.stringsManager);
			case 3:
				// Index 3 and the default case differ only in the resource id; both pass the same
				// stringsManager, the same context and the trailing 4.
				return new ObservableField(StringsManager.getOnlineString(this.viewModel.stringsManager, this.viewModel.getContext(), 2131955029, 4));
			default:
				return new ObservableField(StringsManager.getOnlineString(this.viewModel.stringsManager, this.viewModel.getContext(), 2131954943, 4));
		}
	}
}
