// Stand-in for BaseRecyclerViewAdapterHelper 3.x: the item callback an async differ compares with.
package com.chad.library.adapter.base.diff;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The library's builder also accepts executors; this one keeps only the item callback.
 */
public final class BrvahAsyncDifferConfig<T> {
    private final DiffUtil.ItemCallback<T> diffCallback;

    private BrvahAsyncDifferConfig(DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    public DiffUtil.ItemCallback<T> getDiffCallback() { return diffCallback; }

    public static final class Builder<T> {
        private final DiffUtil.ItemCallback<T> diffCallback;

        public Builder(DiffUtil.ItemCallback<T> diffCallback) {
            this.diffCallback = diffCallback;
        }

        public BrvahAsyncDifferConfig<T> build() { return new BrvahAsyncDifferConfig<>(diffCallback); }
    }
}
