/*
 * Shows a full-screen, centered maintenance notice that the back key cannot close. When the
 * ServiceStatus carries a resume time, that time is formatted in UTC. The result is split into
 * date and time parts that fill the {data} and {time} placeholders of the online tip string. With
 * no status or no resume time, both text views keep their layout text.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.databinding.PopSystemMaintenanceBinding
import com.ixberel.exchange.netWork.shortNetWork.entity.ServiceStatus
import java.text.SimpleDateFormat
import java.util.TimeZone

class SystemMaintenanceDialog(val serviceStatus: ServiceStatus?
) : MyBaseDialogFragment<PopSystemMaintenanceBinding>() {
	override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PopSystemMaintenanceBinding {
		return PopSystemMaintenanceBinding.inflate(inflater, container, false)
	}
	override fun getDialogStyle(): DialogStyle {
		return DialogStyle.FULL
	}

	override fun getGravity(): Int {
		return Gravity.CENTER
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		serviceStatus?.resumeTime?.let {
			// The pattern puts a comma between date and time, so after the split strings[0] is the
			// date part and strings[1] is the time part. UTC makes every device show the same wall
			// time whatever its own zone.
			val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd,HH:mm")
			simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
			val resultDate=simpleDateFormat.format(it)
			val strings=resultDate.split(",")
			val text = stringsManager.getOnlineString(context, R.string.key_system_maintenance_tips).replace("{time}", strings[1]).replace("{data}", strings[0])
			mBinding.tvDate.text=strings[0]
			mBinding.tvTips.text=text
		}
		// consume the back key so the dialog stays open
		dialog?.setOnKeyListener { dialog, keyCode, event ->
			keyCode == KeyEvent.KEYCODE_BACK
		}
	}

}
