package com.ixberel.exchange.takephoto.multipleimageselect.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Base of the picker's grid adapters: the items, an inflater, and the cell size in pixels that
 * getView applies to each thumbnail.
 */
public abstract class MyGenericAdapter<T> extends BaseAdapter
{
    protected final Context context;
    protected final ArrayList<T> arrayList;
    protected final LayoutInflater layoutInflater;
    protected int size;

    public MyGenericAdapter(Context context , ArrayList<T> arrayList)
    {
        this.context = context;
        this.arrayList = arrayList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() { return arrayList.size(); }

    @Override
    public T getItem(int position) { return arrayList.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    /** Cell size in pixels; takes effect on the next getView. */
    public void setLayoutParams(int size) { this.size = size; }
}
