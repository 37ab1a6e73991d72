package com.lm.zk.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are data-bound layouts: subclasses name the layout of a position
 * and fill a row's binding from its item.
 */
public abstract class BaseDataBoundAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<DataBoundViewHolder<B>> {
    private List<T> mDatas = new ArrayList<>();
    private DataBoundViewHolder.OnItemClickListener mOnItemClickListener;

    /**
     * The layout must be in data binding form and match B, because rows are cast to that binding.
     */
    public abstract int getItemLayoutId(int position);

    protected abstract void convert(B binding, T item);

    /**
     * The layout id doubles as the view type, so rows with different layouts are not recycled into
     * each other.
     */
    @Override
    public int getItemViewType(int position) {
        return getItemLayoutId(position);
    }

    @Override
    public DataBoundViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        DataBoundViewHolder<B> holder = new DataBoundViewHolder<>(binding);
        // The listener is looked up at click time, so one set after the rows exist still applies.
        holder.setOnItemClickListener(parent, (p, childView, position) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(p, childView, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(DataBoundViewHolder<B> holder, int position) {
        convert(holder.binding, mDatas.get(position));
        // Binds now rather than on the next frame, so the row is measured with its content.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Replaces all rows; the list is kept, not copied, and null means no rows.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public T getDataByPosition(int position) {
        return mDatas.get(position);
    }

    public void setOnItemClickListener(DataBoundViewHolder.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
