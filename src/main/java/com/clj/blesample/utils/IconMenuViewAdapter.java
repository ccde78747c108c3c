/*
 * Binds IconMenuView.IconMenu entries to RecyclerView cells, each showing an icon and a name. A
 * tapped cell reports its entry's tag. The list is held by reference, so refresh and add edit the
 * caller's list before notifying the RecyclerView. The listener field is read at click time, so it
 * may be set before or after binding.
 */
package com.clj.blesample.utils;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.clj.blesample.R;

import java.util.List;

public class IconMenuViewAdapter extends RecyclerView.Adapter<IconMenuViewAdapter.ViewHolder> {

    private List<IconMenuView.IconMenu> mList;
    private IconMenuView.OnMenuEventListener onMenuEventListener;


    public IconMenuViewAdapter(List<IconMenuView.IconMenu> mList) {
        this.mList = mList;
    }

    public void setOnMenuEventListener(IconMenuView.OnMenuEventListener onMenuEventListener) {
        this.onMenuEventListener = onMenuEventListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_icon_memu_item, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // bean is final so the click handler keeps the entry bound at this position; a rebound
        // cell gets a new handler.
        final IconMenuView.IconMenu bean = mList.get(position);
        holder.imageView.setImageResource(bean.iconResId);
        holder.title.setText(bean.name);
        holder.myView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (onMenuEventListener != null) {
                    onMenuEventListener.onMenuClicked(bean.tag);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    // 添加新的消息到最后
    public void add(List<IconMenuView.IconMenu> addMessageList) {
        // Taken before the append, so it is the index of the first new entry: with 3 entries it is
        // 3.
        int position = mList.size();
        mList.addAll(position, addMessageList);
        notifyItemInserted(position);
    }

    public void refresh (List<IconMenuView.IconMenu> newList) {
        // Removing every element of the list from itself empties it, leaving exactly newList's
        // entries after the copy.
        mList.removeAll(mList);
        mList.addAll(newList);
        notifyDataSetChanged();
    }





    /**
     * Looks up the image and label once per inflated cell so binding does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView title;
        View myView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            myView = itemView;
            imageView = itemView.findViewById(R.id.img_icon);
            title = itemView.findViewById(R.id.tv_name);
        }
    }
}
