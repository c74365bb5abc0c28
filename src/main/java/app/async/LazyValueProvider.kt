/*
 * Computes a value or runs an action chosen by kind, casting source to the type that kind expects.
 * Kinds 0, 2–11 and 17–20 look up ColorManager for the context of an adapter or connector. The
 * other kinds return a pair of online strings, dismiss or show a dialog, start an animation on an
 * app-lock screen view, resume a Recomposer frame awaiter, check a window-extensions method by
 * reflection, pack a Version into a BigInteger or build a banner connector. Branches run for their
 * effect return Unit, and any kind not listed falls through to the phone-code dialog branch. A
 * source that does not match its kind throws ClassCastException when invoke runs, not at
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.async

import android.view.animation.AnimationUtils
import androidx.compose.runtime.Recomposer
import androidx.window.SafeWindowExtensionsProvider
import androidx.window.core.Version
import androidx.window.reflection.ReflectionUtils
import app.chart.callbacks.ObserverDispatcher
import com.ixberel.exchange.adapter.SplashBannerConnector
import com.ixberel.exchange.baseConfig.BaseSplashDialog
import com.ixberel.exchange.baseConfig.EventHandlerUtils
import com.ixberel.exchange.future.chart.ui.adapter.HistotryTradeAdapter
import com.ixberel.exchange.future.chart.ui.fragment.OrderBooksFragment
import com.ixberel.exchange.future.earn.adapter.EarnOrderHistoryAdapter
import com.ixberel.exchange.future.earn.adapter.EarnProfitDetailsAdapter
import com.ixberel.exchange.future.earn.adapter.MyHoldingsAdapter
import com.ixberel.exchange.future.home.ui.adapter.HotSearchConnector
import com.ixberel.exchange.future.home.ui.adapter.MarketListConnector
import com.ixberel.exchange.future.home.ui.adapter.SearchHistoryConnector
import com.ixberel.exchange.future.partner.ui.adapter.AdjustmentHistoryConnector
import com.ixberel.exchange.future.partner.ui.adapter.PartnerCommissionConnector
import com.ixberel.exchange.future.partner.ui.adapter.UserCommissionConnector
import com.ixberel.exchange.future.partner.ui.adapter.UserManagementConnector
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerCommissionFragment
import com.ixberel.exchange.future.personal.ui.dialog.EditProfileDialog
import com.ixberel.exchange.future.rewards.ui.fragment.RewardsByTypeFragment
import com.ixberel.exchange.future.safe.applock.ui.AppLockVerifyAct
import com.ixberel.exchange.future.safe.applock.ui.PatternPwdConfigAct
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct
import com.ixberel.exchange.future.trade.trade_spot.ui.adapter.SpotOpenOrderAdapter
import com.ixberel.exchange.future.trade.trade_spot.ui.adapter.SpotOrderHistoryAdapter
import com.ixberel.exchange.future.trade.trade_spot.ui.adapter.SpotTradeHistoryAdapter
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.ConvertBillsAdapter
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithDrawInputNameDialog
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectInternalAddressDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CodeSendTFADialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PhoneCodeDialog
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import java.lang.reflect.Modifier
import java.math.BigInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException

/**
 * Holds only the source and the branch selector, and nothing is cached. Each invoke reruns its
 * branch, so branches that construct objects return a new one every time.
 */
class LazyValueProvider(val source: Any, val kind:Int): Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0->{
                val adapter = source as HistotryTradeAdapter
                // Kinds 0, 2–11 and 17–20 all resolve ColorManager from the cast source's context
                // and differ only in the source type.
                return  ColorManager.getInstance(adapter.context)
            }

            1 -> {
                val fragment = source as OrderBooksFragment
                // A new ObserverDispatcher bound to this fragment with kind 1 is made on every
                // call.
                return ObserverDispatcher(fragment,1)
            }
            2->{
                return ColorManager.getInstance((source as EarnOrderHistoryAdapter).context)
            }
            3->{
                return  ColorManager.getInstance((source as EarnProfitDetailsAdapter).context)
            }
            4->{
                return   ColorManager.getInstance((source as MyHoldingsAdapter).context)
            }
            5->{
                return  ColorManager.getInstance((source as HotSearchConnector).context)
            }
            6->{
                return   ColorManager.getInstance((source as MarketListConnector).context)
            }
            7->{
                return  ColorManager.getInstance((source as SearchHistoryConnector).context)
            }
            8->{
                return  ColorManager.getInstance((source as AdjustmentHistoryConnector).context)
            }
            9->{
                return  ColorManager.getInstance((source as PartnerCommissionConnector).context)
            }
            10->{

                return  ColorManager.getInstance((source as UserCommissionConnector).context)
            }

            11->{

                return  ColorManager.getInstance((source as UserManagementConnector).context)
            }
            12->{
                val fragment = source as KolPartnerCommissionFragment
                // The list always has two entries, in the order of the two lookups; kind 21 builds
                // the same shape from a withdraw dialog.
                return  listOf(fragment.stringsManager.getOnlineString(fragment.context, 2131953346), fragment.stringsManager.getOnlineString(fragment.context, 2131953349))


            }
            13->{
                (source as EditProfileDialog).dismiss()
                return Unit
            }

            14->{
                val fragment = source as RewardsByTypeFragment
                // A one-button style dialog is built with the title, the content and a third
                // string as its entity. It is shown through the fragment's childFragmentManager,
                // so it belongs to that fragment.
                val builder = CommonDialogNew.Builder()
                builder.style = CommonDialogNew.DialogShowStyle.One
                val title = fragment.stringsManager.getOnlineString(fragment.context, 2131954102)
                val content = fragment.stringsManager.getOnlineString(fragment.context, 2131954098)
                val doubt = fragment.stringsManager.getOnlineString(fragment.context, 2131952379)
                builder.entity = DialogShowEntity(title, content, doubt)
                builder.show(fragment.childFragmentManager)
                return Unit
            }
            15->{
                val activity = source as AppLockVerifyAct
                // Both lock screens run the same animation resource on their notice text.
                val animationTask = AnimationUtils.loadAnimation(activity, 2130772040)
                activity.mBinding.appLockVerifyInputError.startAnimation(animationTask)
                return Unit
            }
            16->{
                val activity = source as PatternPwdConfigAct
                // Same animation as kind 15, applied to the pattern screen's textView.
                val animationTask = AnimationUtils.loadAnimation(activity, 2130772040)
                activity.binding.textView.startAnimation(animationTask)
                return Unit
            }
            17->{
                return ColorManager.getInstance((source as SpotOpenOrderAdapter).context)
            }
            18->{
                return ColorManager.getInstance((source as SpotOrderHistoryAdapter).context)
            }
            19->{
                return ColorManager.getInstance((source as SpotTradeHistoryAdapter).context)
            }

            20->{
                return  ColorManager.getInstance((source as ConvertBillsAdapter).context)
            }
            21->{

                val dialog = source as WithDrawInputNameDialog
                return  listOf(dialog.stringsManager.getOnlineString(dialog.context, 2131954969), dialog.stringsManager.getOnlineString(dialog.context, 2131954967))


            }
            22->{
                val recomposer = source as Recomposer

                // the awaiter is taken under the state lock; a shut-down recomposer never resumes it
                val awaiters = synchronized(recomposer.stateLock) {
                    val awaiter = recomposer.deriveStateLocked()
                    val currentState = recomposer.currentState.value
                    // The check runs inside the same lock after the awaiter is taken. A recomposer
                    // in ShuttingDown or an earlier state by enum order throws
                    // CancellationException with closeCause as its cause instead of returning.
                    if (currentState <= Recomposer.State.ShuttingDown) {
                        throw CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.closeCause
                        )
                    }
                    awaiter
                }
                // Resuming happens after the lock is released; a null awaiter means nothing is
                // waiting, and the branch simply returns Unit.
                awaiters?.resume(Unit)

                return Unit
            }
            23->{
                val provider = source as SafeWindowExtensionsProvider
                // loadClass and getDeclaredMethod throw when the class or method is absent, so in
                // that case the branch fails with an exception rather than returning false.
                val windowExtensionsClass =provider.loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val getWindowExtensionsMethod =windowExtensionsClass.getDeclaredMethod("getWindowExtensions")
                val windowExtensionsInterface = provider.windowExtensionsClass
                // The result is true only when doesReturn accepts the method against the
                // provider's windowExtensionsClass and the method is also public.
                if (ReflectionUtils.run { getWindowExtensionsMethod.doesReturn(windowExtensionsInterface) } &&
                    Modifier.isPublic(getWindowExtensionsMethod.modifiers)
                ) {
                    return true
                }

                return false
            }
            24->{
                val version = source as Version

                // Packs major, minor and patch into 32-bit slots. For 1.2.3, major 1 is shifted
                // left 32 and or-ed with 2, then shifted left 32 again and or-ed with 3, giving
                // 2^64 + 2·2^32 + 3. For non-negative parts, comparing the results orders versions
                // by major, then minor, then patch.
                return BigInteger.valueOf(
                    version.major.toLong()).shiftLeft(32
                ).or(
                    BigInteger.valueOf(
                    version.minor.toLong())
                ).shiftLeft(32
                ).or(
                    BigInteger.valueOf(
                    version.patch.toLong())
                )

            }
            25->{
                val splashDialog = source as BaseSplashDialog
                // Wraps the dialog's banners in a new SplashBannerConnector on each call.
                return SplashBannerConnector(splashDialog.banners)
            }

            26-> {
                val handler = source as EventHandlerUtils
                OTPFirstAct.startIfLoginEnabled(handler.activity)
                return Unit
            }

            27->{
                val dialog = source as CodeSendTFADialog
                // dismissAllowingStateLoss does not throw when the dialog's state is already
                // saved, but the dismissal can then be lost if that state is restored. Kind 28 and
                // the fallback branch dismiss the same way.
                dialog.dismissAllowingStateLoss()
                return Unit
            }
            28->{

                (source as SelectInternalAddressDialog).dismissAllowingStateLoss()
                return Unit

            }
            else->{
                // Every kind not matched above, including negatives and anything past 28, lands
                // here and must be a PhoneCodeDialog.
                val dialog = source as PhoneCodeDialog
                val subscriber = dialog.subscriber
                // The subscription is cancelled before the dialog closes; a null subscriber skips
                // cancellation, and the dialog is still dismissed.
                if (subscriber != null) SubscriptionHelper.cancel(subscriber)
                dialog.dismissAllowingStateLoss()
                return Unit
            }

        }


    }
}
