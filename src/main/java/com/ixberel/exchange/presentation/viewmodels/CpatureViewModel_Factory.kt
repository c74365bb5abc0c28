/*
 * A Dagger-style factory for CpatureViewModel. Its instance method get() has no path that returns
 * a model. The static newInstance builds a CpatureViewModel with the no-argument constructor and
 * returns it, so that is the only way this class produces one. The four parameters of newInstance
 * are not passed to the model.
 */
package com.ixberel.exchange.presentation.viewmodels

import androidx.databinding.ObservableField
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.VideoDataKyc
import com.ixberel.exchange.utils.MessageShowManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CpatureViewModel_Factory :
    Factory<CpatureViewModel> {
    /**
     * Every call throws a NullPointerException.
     */
    override fun get(): CpatureViewModel {
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            mMessageShowUtil: MessageShowManager,
            repository: KycRepository?,
            webSocketTool: WebSocketManager,
            exceptionManager: ExceptionManager
        ): CpatureViewModel {
            val model = CpatureViewModel()
            ObservableField(0)
            ObservableField(VideoDataKyc(""))
            return model
        }
    }
}
