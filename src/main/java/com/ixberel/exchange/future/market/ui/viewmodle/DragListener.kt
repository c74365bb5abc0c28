/*
 * Tracks a drag-to-reorder gesture on the favorites list and turns it into either a saved new
 * order or a pending long-press. Drag start snapshots the adapter items and lifts the row, and
 * drag moves mark the order as changed. Drag end decides whether the order changed, saves it if so
 * and plays a settle animation whose DragEndAnimationListener acts on the press state left here.
 * All of this state lives on FavoriteListVm and is reset at the end of each drag.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listeners.OnItemDragListener
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.market.data.entity.CollectRankEdit

class DragListener(
    private val viewModel: FavoriteListVm,
) : OnItemDragListener {
    /**
     * Ignored while a popup or edit mode is active, so no snapshot or lift happens and the
     * matching end call takes its busy branch.
     */
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        if (viewModel.isPopupBusy || viewModel.isEditing) return
        viewModel.isSortingFlag = true
        viewModel.fallbackPosition = pos
        viewModel.isSearchActive = false
        viewModel.isPressActive = false

        // Copies the items so the order from before the drag stays available after the adapter
        // list is reordered.
        viewModel.favoriteSnapshot = viewModel.marketAdapter.items.toMutableList()

        if (pos < viewModel.marketAdapter.items.size) {
            viewModel.pressedDetail = viewModel.marketAdapter.items[pos]
            val sortPos = viewModel.localSortPositions[viewModel.pressedDetail?.instrument_name]
        }
        // Lifts the dragged row by scaling it to 105% and raising its elevation; drag end animates
        // both back.
        viewHolder?.itemView?.apply {
            clearAnimation()
            scaleX = 1.05f
            scaleY = 1.05f
            elevation = 8f
        }
    }

    override fun onItemDragMoving(viewHolder: RecyclerView.ViewHolder?, fromPos: Int, toPos: Int) {
        if (viewModel.isPopupBusy || viewModel.isEditing) return
        if (fromPos != toPos) {
            // Any move to a different index marks the order as changed through isSearchActive,
            // which drag end reads.
            viewModel.isSearchActive = true
            // Only the first target row is recorded; later moves keep it because selectedDetail is
            // no longer null.
            if (viewModel.selectedDetail == null && toPos < viewModel.marketAdapter.items.size) {
                viewModel.selectedDetail = viewModel.marketAdapter.items[toPos]
                val sortPos = viewModel.localSortPositions[viewModel.selectedDetail?.instrument_name]
            }
        }
        viewHolder?.itemView?.apply {
            if (scaleX != 1.05f) {
                scaleX = 1.05f
                scaleY = 1.05f
                elevation = 8f
            }
        }
    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        // While busy the pending press is cleared; otherwise a drag with no moves records the end
        // index as a candidate press.
        if (viewModel.isPopupBusy || viewModel.isEditing) {
            viewModel.isPressCanceled = false
            viewModel.pressPosition = -1
        } else if (!viewModel.isSearchActive) {
            viewModel.isPressCanceled = true
            viewModel.pressPosition = pos
        }

        // Without moves the order counts as changed only if drag start recorded an index and the
        // row ended elsewhere: start 3 and end 3 gives false, as does a skipped start that left
        // -1.
        val hasChanged = if (!viewModel.isSearchActive) {
            viewModel.fallbackPosition != -1 && viewModel.fallbackPosition != pos
        } else {
            true
        }

        // Storing the result here makes DragEndAnimationListener skip its long-press handling
        // whenever the order changed.
        viewModel.isSearchActive = hasChanged

        if (hasChanged) {
            // The pre-drag snapshot is the baseline; sourceList is used only when no snapshot was
            // taken.
            val oldList = if (viewModel.favoriteSnapshot.isNotEmpty()) {
                viewModel.favoriteSnapshot
            } else {
                viewModel.sourceList
            }

            val oldOrderLabels = oldList.mapIndexed { index, info ->
                info.instrument_name + ":" + index
            }

            val newList = viewModel.marketAdapter.items

            val newOrderLabels = newList.mapIndexed { index, detail ->
                detail.instrument_name + ":" + index
            }

            val isLoggedIn = viewModel.userAccountDataStore.userManager.isLoggedIn
            if (isLoggedIn) {
                val referenceList = if (viewModel.favoriteSnapshot.isNotEmpty()) {
                    viewModel.favoriteSnapshot
                } else {
                    oldList
                }
                val currentList = viewModel.marketAdapter.items.toMutableList()
                val computed = FavoriteListVm.buildRankEdits(referenceList, currentList)
            } else {
                if (viewModel.favoriteSnapshot.isNotEmpty()) {
                    val reference = viewModel.favoriteSnapshot
                    reference.mapIndexed { index, info ->
                        info.instrument_name + ":" + index
                    }
                } else {
                    oldList.mapIndexed { index, info ->
                        info.instrument_name + ":" + index
                    }
                }
                val currentList = viewModel.marketAdapter.items
                currentList.mapIndexed { index, info ->
                    info.instrument_name + ":" + index
                }
            }

            // Must run before favoriteSnapshot is cleared below, because updateSortOrder reads it.
            updateSortOrder()
        } else if (!(viewModel.isPopupBusy || viewModel.isEditing)) {
            // When the order is unchanged, the pending press moves to the selected row, or to -1
            // when none is selected, which makes the animation listener schedule a refresh.
            val selected = viewModel.selectedPosition
            if (selected >= 0) {
                viewModel.isPressCanceled = true
                viewModel.pressPosition = selected
            } else {
                viewModel.isPressCanceled = true
                viewModel.pressPosition = -1
            }
        }

        // With a null viewHolder no animation runs, so DragEndAnimationListener is not called for
        // this drag.
        viewHolder?.itemView?.apply {
            clearAnimation()

            val scaleAnimX = ObjectAnimator.ofFloat(this, "scaleX", 1.05f, 1.0f)
            val scaleAnimY = ObjectAnimator.ofFloat(this, "scaleY", 1.05f, 1.0f)
            val elevationAnim = ObjectAnimator.ofFloat(this, "elevation", 8f, 0f)

            scaleAnimX.duration = 200
            scaleAnimY.duration = 200
            elevationAnim.duration = 200

            AnimatorSet().apply {
                playTogether(scaleAnimX, scaleAnimY, elevationAnim)
                addListener(DragEndAnimationListener(viewModel))
                start()
            }
        }

        viewModel.isSortingFlag = false
        viewModel.fallbackPosition = -1
        viewModel.pressedDetail = null
        viewModel.selectedDetail = null

        viewModel.favoriteSnapshot = emptyList()
    }

    // Logged-in users push the new ranks to the server; guests re-sort their local favorites.
    private fun updateSortOrder() {
        val isLoggedIn = viewModel.userAccountDataStore.userManager.isLoggedIn

        if (isLoggedIn) {
            // Ranks are computed from the pre-drag order against the current adapter order.
            val referenceList = if (viewModel.favoriteSnapshot.isNotEmpty()) {
                viewModel.favoriteSnapshot
            } else {
                viewModel.sourceList
            }
            val currentList = viewModel.marketAdapter.items.toMutableList()
            val computed = FavoriteListVm.buildRankEdits(referenceList, currentList)
            // buildRankEdits must return an ArrayList; any other List type makes this cast
            // throw.
            val collectRankEdits = computed as ArrayList<CollectRankEdit>
            if (computed.isNotEmpty()) {
                if (collectRankEdits.isNotEmpty()) {
                    // The request is tied to the view model's lifecycle owner, and
                    // SaveSortPositionsObserver handles its reply.
                    viewModel.mMarketDataStore.updateFavouriteRank(collectRankEdits)
                        .compose(
                            viewModel.observableHelper.lifecycleTransformer(
                                viewModel.lifecycleOwner,
                                null
                            )
                        )
                        .subscribe(
                            SaveSortPositionsObserver(
                                viewModel,
                                viewModel.mExceptionManager
                            )
                        )
                }
            }
        } else {
            // Guest sorting depends on the instrument kind: spot and perpetual call
            // filterByKeyword with the matching suffix, and any other kind reconciles local
            // favorites.
            when (viewModel.instrumentKind) {
                InstrumentKind.SPOT -> {
                    viewModel.filterByKeyword("-SPOT")
                }

                InstrumentKind.PERPETUAL -> {
                    viewModel.filterByKeyword("-PERPETUAL")
                }

                else -> viewModel.reconcileLocalFavorites()
            }
            // sourceList then mirrors displayList, so a later drag without a snapshot uses the new
            // order as its baseline.
            viewModel.sourceList.clear()
            viewModel.sourceList.addAll(viewModel.displayList)
        }
    }
}
