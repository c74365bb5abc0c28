/*
 * A full-screen, centred dialog that shows one picture, picked from fixed resource ids by the
 * user's saved language, partner flag and theme mode. onViewCreated turns on the picture view's
 * favor flag and caps its scale at 5. It then reads the profile and MMKV settings, sets the image,
 * and gives imageView a debounced VideoItemListener with index 0.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogImageviewBinding
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.languageKey
import java.util.Locale

class ImageViewDialog : MyBaseDialogFragment<DialogImageviewBinding>() {

    override fun getGravity(): Int
        = Gravity.CENTER

    override fun getDialogStyle(): DialogStyle
        = DialogStyle.FULL

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogImageviewBinding {
        // Inflated with attachToRoot set to false, because the framework attaches the view a
        // fragment returns.
        return DialogImageviewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.picView.favor = true
        mBinding.picView.setMaxScale(5f)

        // partnerFlag comes from the cached user profile. A missing profile or flag counts as 2,
        // which takes the else branches below, since only code 1 selects the first pair of each
        // language.
        val code =
            (UserManager.getInstance().getUserProfileDataStore().data.value as QryUserInfoRsp?)?.partnerFlag
                ?: 2

        // Theme mode defaults to 2 when unset, and 2 is folded into 1. So 1 and 2 pick the first
        // id of a pair, and every other stored value picks the second.
        var themeMode = MMKVUtil.getInstance().getIntOrDefault(2, MMKVUtil.themeModeKey)
        if (themeMode == 2) {
            themeMode = 1
        }
        // Only the five listed language codes get their own ids. Any other value falls to the else
        // branch, which reuses the Locale.US ids.
        val language = MMKVUtil.getInstance().getString(languageKey)

        // Image chosen by language, partner flag and theme mode
        mBinding.picView.setImageResource(
            when (language) {
                // For example, language "en" with partnerFlag 1 and stored theme 2 (folded to 1)
                // gives 2131755199.
                Locale.US.language -> if (code == 1) {
                    if (themeMode == 1) 2131755199 else 2131755200
                } else {
                    if (themeMode == 1) 2131755180 else 2131755181
                }
                Locale.KOREA.language -> if (code == 1) {
                    if (themeMode == 1) 2131755205 else 2131755206
                } else {
                    if (themeMode == 1) 2131755186 else 2131755187
                }
                Locale.JAPANESE.language -> if (code == 1) {
                    if (themeMode == 1) 2131755203 else 2131755204
                } else {
                    if (themeMode == 1) 2131755184 else 2131755185
                }
                "es" -> if (code == 1) {
                    if (themeMode == 1) 2131755201 else 2131755202
                } else {
                    if (themeMode == 1) 2131755182 else 2131755183
                }
                "vi" -> if (code == 1) {
                    if (themeMode == 1) 2131755207 else 2131755208
                } else {
                    if (themeMode == 1) 2131755188 else 2131755189
                }
                else -> if (code == 1) {
                    if (themeMode == 1) 2131755199 else 2131755200
                } else {
                    if (themeMode == 1) 2131755180 else 2131755181
                }
            }
        )

        mBinding.imageView.setDebouncedClickListener(VideoItemListener(this, 0))
    }

}
