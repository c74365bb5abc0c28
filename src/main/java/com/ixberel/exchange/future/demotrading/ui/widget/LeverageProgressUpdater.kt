package com.ixberel.exchange.future.demotrading.ui.widget

/**
 * Seek-bar sync task; dialog.position must be set before it runs, or the !! throws.
 */
class LeverageProgressUpdater(private val dialog: DemoTradeAdjustLeverageNewDialog,private val mode: Int) : Runnable{
    override fun run() {
      // Both modes move the seek bar to the position's current leverage
      when(mode){
          0->{
              dialog.mBinding.levelSeekBar.setProgress(dialog.position!!.leverage)
          }else->{
              dialog.mBinding.levelSeekBar.setProgress(dialog.position!!.leverage)
      }}
     
    }
}
