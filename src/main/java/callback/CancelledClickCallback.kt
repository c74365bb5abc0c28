package callback

/** Click callback for the bonus card's cancelled entry (RewardsNewListAdapter.cancelledListener). */
interface CancelledClickCallback : () -> Unit
