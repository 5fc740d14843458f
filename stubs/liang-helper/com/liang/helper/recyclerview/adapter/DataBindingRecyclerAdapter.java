// Stand-in for com.liang.helper's DataBindingRecyclerAdapter (the library is served by no registry),
// written from the app's callers: subclasses give getItemLayout and bind one item; callers fill the
// list with addAll/clear and read it back with getItems/getItem.
package com.liang.helper.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class DataBindingRecyclerAdapter<T> extends RecyclerView.Adapter<DataBindingRecyclerAdapter.BindingHolder> {
    private final List<T> items = new ArrayList<>();

    /** The layout (a data-binding layout) that rows of this view type inflate. */
    public abstract int getItemLayout(int viewType);

    /** Binds one item into the row's binding. */
    public abstract void onBindViewHolder(ViewDataBinding binding, T item, int position);

    /** The adapter's own list: the same objects that were added, in order. */
    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void addAll(Collection<? extends T> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayout(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        onBindViewHolder(holder.binding, items.get(position), position);
        holder.binding.executePendingBindings();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
