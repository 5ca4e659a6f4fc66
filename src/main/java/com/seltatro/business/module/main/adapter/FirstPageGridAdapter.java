/*
 * Backs a grid of home-page module tiles. Each cell shows a module's name and its icon, loaded
 * through ImageLoaderFactory, and its container gets a click listener that holds this adapter and
 * the position, so a tap can look the module up again in the shared modules list.
 */
package com.seltatro.business.module.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.module.main.bean.FirstPageBean;
import com.seltatro.business.utils.image.ImageLoaderFactory;

import java.util.List;

public class FirstPageGridAdapter extends BaseAdapter {

    /**
     * These are package-visible so that FirstPageItemClickListener can read the same list and
     * context; getCount calls size on the list, so it must not be null.
     */
    List<FirstPageBean.IndexModules> modules;
    Context context;
    public FirstPageGridAdapter(List<FirstPageBean.IndexModules> modules,Context context){
        this.modules = modules;
        this.context = context;
    }

    @Override
    public int getCount() {
        return modules.size();
    }

    @Override
    public Object getItem(int position) {
        return modules.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder viewHolder = null;
        // Only a fresh cell inflates its layout and caches the found views in a holder stored as
        // its tag; a recycled cell takes that holder back from getTag.
        if(convertView == null){
            viewHolder = new GridViewHolder();
            convertView = View.inflate(context, R.layout.view_grid_first_page,null);
            viewHolder.icon = (ImageView)convertView.findViewById(R.id.icon);
            viewHolder.text = (TextView)convertView.findViewById(R.id.text);
            viewHolder.container = (LinearLayout)convertView.findViewById(R.id.ll_item);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (GridViewHolder)convertView.getTag();
        }

        viewHolder.text.setText(modules.get(position).getName());
        ImageLoaderFactory.create(context).loadImage(modules.get(position).getIcon(), viewHolder.icon);
        // A new listener is attached on every call, so a recycled cell acts on its current
        // position and not on the one it showed before.
        viewHolder.container.setOnClickListener(new FirstPageItemClickListener(this, position));
        return convertView;
    }

    class GridViewHolder{
        public ImageView icon;
        public TextView text;
        public LinearLayout container;
    }
}
