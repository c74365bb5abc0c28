/*
 * Binds each Album in the base adapter's list to a grid cell showing its name and its cover image.
 * Cells are recycled through a ViewHolder kept in the view's tag, so inflation and view lookups
 * happen once per new cell, and Glide loads the cover asynchronously into the holder's ImageView.
 */
package com.ixberel.exchange.takephoto.multipleimageselect.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixberel.exchange.takephoto.R;
import com.ixberel.exchange.takephoto.multipleimageselect.models.Album;

import java.util.ArrayList;

public class MyAlbumSelectAdapter extends MyGenericAdapter<Album>
{
    public MyAlbumSelectAdapter(Context context , ArrayList<Album> arrayList)
    {
        super(context , arrayList);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // A null view means there is no recycled cell to reuse, so a new one is inflated and its
        // holder is stored as the tag for later calls.
        if(null == view)
        {
            view = layoutInflater.inflate(R.layout.grid_view_item_album_select , null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) view.findViewById(R.id.image_view_album_image);
            viewHolder.textView = (TextView) view.findViewById(R.id.text_view_album_name);
            view.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Width and height are both set from the inherited size on every bind, so the image is
        // square whichever cell this view was recycled from.
        viewHolder.imageView.getLayoutParams().width = size;
        viewHolder.imageView.getLayoutParams().height = size;
        viewHolder.textView.setText(arrayList.get(position).name);


        RequestOptions imageOptions = new RequestOptions();
        DownsampleStrategy downsampleStrategy = DownsampleStrategy.CENTER_OUTSIDE;
        // CenterCrop scales the cover to fill the square and trims the overflow, and the
        // placeholder shows until Glide finishes loading.
        imageOptions = imageOptions.transform(new CenterCrop()).placeholder(R.drawable.image_placeholder);
        Glide.with(context).load(arrayList.get(position).cover).apply(imageOptions).into(viewHolder.imageView);
        return view;
    }

    public static class ViewHolder
    {
        public ImageView imageView;
        public TextView textView;

        private ViewHolder() {}
    }
}
