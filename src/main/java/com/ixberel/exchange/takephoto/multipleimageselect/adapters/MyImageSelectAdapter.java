/*
 * Binds each Image in the base adapter's list to a square grid cell and loads its file path with
 * Glide. Selected images get a half-transparent overlay and a check mark foreground. Cell views
 * are recycled through a ViewHolder kept in the tag.
 */
package com.ixberel.exchange.takephoto.multipleimageselect.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixberel.exchange.takephoto.R;
import com.ixberel.exchange.takephoto.multipleimageselect.models.Image;

import java.util.ArrayList;

public class MyImageSelectAdapter extends MyGenericAdapter<Image>
{

    public MyImageSelectAdapter(Context context  , ArrayList<Image> arrayList)
    {
        super(context , arrayList);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        if(null == view)
        {
            view = layoutInflater.inflate(R.layout.grid_view_item_image_select , null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = view.findViewById(R.id.image_view_image_select);

            // This overlay is sized like the image, and its alpha is what marks the cell as
            // selected.
            viewHolder.view = view.findViewById(R.id.view_alpha);
            view.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The image and the overlay both get the inherited size, so the overlay exactly covers the
        // image.
        viewHolder.imageView.getLayoutParams().width = size;
        viewHolder.imageView.getLayoutParams().height = size;
        viewHolder.view.getLayoutParams().width = size;
        viewHolder.view.getLayoutParams().height = size;

        // Both branches set the alpha and the foreground because a recycled cell still carries the
        // previous item's state; for example, a selected cell reused for an unselected image would
        // otherwise keep its check mark.
        if (arrayList.get(position).isSelected )
        {
            viewHolder.view.setAlpha(0.5f);
            view.setForeground(context.getResources().getDrawable(R.drawable.ic_done_white));
        }
        else
        {
            viewHolder.view.setAlpha(0.0f);
            view.setForeground(null);
        }


        RequestOptions imageOptions = new RequestOptions();
        imageOptions = imageOptions.placeholder(R.drawable.image_placeholder);
        Glide.with(context).load(arrayList.get(position).path).apply(imageOptions).into(viewHolder.imageView);
        return view;
    }

    public static class ViewHolder
    {
        public ImageView imageView;
        public View view;

        private ViewHolder() {}
    }
}
