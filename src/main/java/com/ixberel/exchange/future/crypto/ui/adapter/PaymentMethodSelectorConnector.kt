/*
 * Lists the payment channels that can complete a crypto purchase. Each row shows the channel's fee
 * quote, the user's email, the channel logo and name, and a terms notice with a tappable link. It
 * also nests a five-column grid of the channel's payment method logos, using
 * `PaymentChannelConnector`. `onItemViewHolderCreated` registers the child click ids. The listener
 * set in `init` then forwards taps on `go_paying` to `onSelected` with that row's
 * `SupportChannel`.
 */
package com.ixberel.exchange.future.crypto.ui.adapter

import android.app.Activity
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.Payment
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SupportChannel
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class PaymentMethodSelectorConnector(
    data: ArrayList<SupportChannel>,
    activity: Activity,
    fragmentManager: FragmentManager,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<SupportChannel, BaseViewHolder>(R.layout.crypto_item_payment_selector, data), LoadMoreModule {

    /** Receives the channel whose "go paying" button was tapped. */
    var onSelected: ((Any?) -> Unit)? = null

    init {
        // Only `go_paying` is forwarded; taps on other registered child ids do nothing here.
        // `getItem(position)` passes the `SupportChannel` bound at that row.
        setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.go_paying) onSelected?.invoke(getItem(position))
        }
    }

    override fun convert(holder: BaseViewHolder, item: SupportChannel) {
        // When `fee_response_data` is null, the whole fee block is skipped and those views keep
        // whatever text and visibility they already had.
        item.fee_response_data?.let { feeData ->
            if (feeData.fiatTotalAmount.isEmpty()) {
                holder.setText(R.id.id_total_fiat_value, "--")
            } else {
                holder.setText(R.id.id_total_fiat_value, "${feeData.fiatTotalAmount} ${feeData.fiatCoin}")
            }
            // Null or empty amounts show "--"; otherwise the amount and code are shown, for
            // example "100" with "USD" gives "100 USD". The last of these matching checks decides
            // the final text.
            if (feeData.fiatTotalAmount.isNullOrEmpty()) {
                holder.setText(R.id.id_total_fiat_value, "--")
            } else {
                holder.setText(R.id.id_total_fiat_value, "${feeData.fiatTotalAmount} ${feeData.fiatCoin}")
            }
            if (feeData.fiatTotalAmount.isNullOrEmpty()) {
                holder.setText(R.id.id_total_fiat_value, "--")
            } else {
                holder.setText(R.id.id_total_fiat_value, "${feeData.fiatTotalAmount} ${feeData.fiatCoin}")
            }
            if (feeData.fiatFeeAmount.isNullOrEmpty()) {
                holder.setText(R.id.id_fee_value, "--")
            } else {
                holder.setText(R.id.id_fee_value, "${feeData.fiatFeeAmount} ${feeData.fiatCoin}")
            }
            if (feeData.digitalAmount.isNullOrEmpty()) {
                holder.setText(R.id.id_amounts_received_value, "--")
            } else {
                // The received amount uses the crypto `coinType`, not `fiatCoin`.
                holder.setText(R.id.id_amounts_received_value, "${feeData.digitalAmount} ${feeData.coinType}")
            }
            // The match ignores case, so "eur" also hides the settlement amount, label and value
            // views.
            if (feeData.fiatCoin.equals("EUR", ignoreCase = true)){
                holder.itemView.findViewById<CustomTextView>(R.id.id_end_amount).visibility = View.GONE
                holder.itemView.findViewById<CustomTextView>(R.id.id_end_fiat).visibility = View.GONE
                holder.itemView.findViewById<CustomTextView>(R.id.id_end_amount_value).visibility = View.GONE
            }else{
                // Rows are reused, so a row that an EUR channel hid earlier must be made visible
                // again before the settlement value, for example "95 USD", is set.
                holder.setVisible(R.id.id_end_amount_value,true)
                holder.setVisible(R.id.id_end_amount,true)
                holder.setVisible(R.id.id_end_fiat,true)
                holder.setText(R.id.id_end_amount_value, "${feeData.settleTotalAmount} ${feeData.settleCoin}")
            }
        }

        // Shows "--" when there is no current user info or the email is null.
        val email = UserManager.getInstance().getUserProfileDataStore().userInfo.value?.email ?: "--"
        holder.setText(R.id.payment_method_email, email)

        val paymentList = mutableListOf<Payment>()
        // A null method list leaves `paymentList` empty, so the nested grid shows no logos.
        item.payment_method_list?.let { paymentList.addAll(it) }

        val imageView = holder.getView<ImageView>(R.id.id_channel_logo)
        // A null URL skips the load, and the reused `ImageView` keeps its previous image.
        item.channel_logo_url?.let { url ->
            Glide.with(imageView).load(url).into(imageView)
        }
        
        item.channel_name_text?.let {
            holder.setText(R.id.id_channel_name, it)
        }

        val termsText = holder.getView<CustomTextView>(R.id.id_terms_link)
        val currentLocaleDate = DateUtil.formatDateLocalized(System.currentTimeMillis())
        // The "{date}" placeholder in the notice is replaced with today's localized date; a notice
        // without it is left unchanged.
        val fullText = stringsManager.getOnlineString(context, R.string.cryptocurrency_exchange_notice)
            .replace("{date}", currentLocaleDate)
        
        val spannableString = SpannableString.valueOf(fullText)
        val linkText = stringsManager.getOnlineString(context, R.string.cryptocurrency_exchange_notice_link)
        // `indexOf` finds the first occurrence. For the notice "Read terms now" and the link
        // "terms", the index is 5 and the span covers characters 5 to 10.
        val linkIndex = fullText.indexOf(linkText)

        // If the link text does not occur in the notice, no span is added and the plain notice
        // is shown.
        if (linkIndex != -1) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The literal "language" path segment is replaced with the HTML language tag,
                    // giving a path such as "/en/terms/crypto".
                    val url = "${AppBuildConfig.websiteUrl}/language/terms/crypto"
                        .replace("language", LanguageUtils.getHtmlLanguageTag())
                    context.apply {
                        WebViewAct.openUrl(this, url)
                    }
                }
                override fun updateDrawState(ds: TextPaint) {
                    // The link is drawn in the on-surface colour without an underline, so it looks
                    // like the surrounding text.
                    ds.color = context.getColor(R.color.color__on_surface__m)
                    ds.isUnderlineText = false
                }
            }, linkIndex, linkIndex + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The span text is set first; the third notice is then appended after a `<br/>` line
        // break, with its HTML markup parsed by `fromHtml`.
        termsText.text = spannableString

        termsText.append(Html.fromHtml("<br/>${stringsManager.getOnlineString(context, R.string.cryptocurrency_exchange_notice_third)}"))
        // Without `LinkMovementMethod`, the `ClickableSpan` would not receive taps.
        termsText.movementMethod = LinkMovementMethod.getInstance()

        // Each bind creates a fresh nested adapter over this row's copied `paymentList`.
        val adapter = PaymentChannelConnector(R.layout.crypto_item_payment_method, paymentList)
        
        holder.getView<RecyclerView>(R.id.channel_list).apply {
            this.adapter = adapter
            // The label qualifies `context` as the outer adapter's, because inside `apply` `this`
            // is the `RecyclerView`. The grid has 5 columns, so 7 methods fill two rows.
            layoutManager = GridLayoutManager(this@PaymentMethodSelectorConnector.context, 5)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // These ids must be registered and bound for each new holder; otherwise the
        // `setOnItemChildClickListener` set in `init` would never fire.
        addChildClickViewIds(R.id.id_business_notes, R.id.go_paying)
        bindViewClickListener(viewHolder, viewType)
    }
}
