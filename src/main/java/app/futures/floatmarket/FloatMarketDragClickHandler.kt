/*
 * Handles a tap on an ImageView in a drag row of the operate adapter by editing the selected
 * entity list held by the view model of the adapter's item-touch callback. Case 0 removes the
 * row's entry, and any other caseIndex moves it to the front of the list. Both paths then refresh
 * the whole adapter and persist the list through saveFloatMarkets. Both do nothing when no touch
 * callback is attached or the holder has no adapter position.
 */
package app.futures.floatmarket

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.future.set.ui.adapter.FloatMarketOperateAdapter

class FloatMarketDragClickHandler(
    private val adapter: FloatMarketOperateAdapter,
    private val holder: FloatMarketOperateAdapter.DragHolder,
    private val caseIndex: Int
) : Function1<Any, Unit> {
    override fun invoke(target: Any) {
        val imageView = target as ImageView
        when (caseIndex) {
            0 -> {
                adapter.itemTouchCallback?.let { callback ->
                    holder.bindingAdapterPosition.takeIf { pos -> pos != RecyclerView.NO_POSITION }
                        ?.let { pos ->
                            val vm = callback.viewModel
                            // bindingAdapterPosition is used directly as an index into
                            // _selectFloatMarketEntities, so the adapter's rows must line up one
                            // to one with that list.
                            vm._selectFloatMarketEntities.removeAt(pos)
                            vm.mAdatper.notifyDataSetChanged()
                            vm.saveFloatMarkets()
                        }
                }
            }

            else -> {
                adapter.itemTouchCallback?.let { callback ->
                    holder.bindingAdapterPosition.takeIf { pos -> pos != RecyclerView.NO_POSITION }
                        ?.let { pos ->
                            val vm = callback.viewModel
                            // Example: with [A, B, C] and pos 2, C is read, removed to give [A,
                            // B], then inserted at 0 to give [C, A, B]; with pos 0 the list comes
                            // back unchanged.
                            val item = vm._selectFloatMarketEntities[pos]
                            vm._selectFloatMarketEntities.removeAt(pos)
                            vm._selectFloatMarketEntities.add(0, item)
                            // notifyDataSetChanged rebinds every row, since the move shifts all
                            // positions from 0 through pos.
                            vm.mAdatper.notifyDataSetChanged()
                            vm.saveFloatMarkets()
                        }
                }
            }
        }
    }
}
