package com.lm.zk.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewHolder holding the binding of one row; the row's root view is the item view.
 */
public class DataBoundViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public DataBoundViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Reports clicks on the whole row. The position is read at click time, so it stays right after
     * rows move; a row being removed (NO_POSITION) reports nothing.
     */
    void setOnItemClickListener(ViewGroup parent, OnItemClickListener listener) {
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(parent, itemView, position);
            }
        });
    }

    public interface OnItemClickListener {
        /**
         * parent is the RecyclerView, childView the clicked row and position its adapter position.
         */
        void onItemClick(ViewGroup parent, View childView, int position);
    }
}
