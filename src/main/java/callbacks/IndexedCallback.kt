package callbacks

/**
 * Handle that lazy suppliers hand out for an owner (view model, view or fragment) and the index
 * of the callback slot it stands for; callers only build it.
 */
class IndexedCallback(val owner: Any, val index: Int)
