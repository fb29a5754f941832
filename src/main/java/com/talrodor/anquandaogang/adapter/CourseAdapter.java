/*
 * Lists collected items, each showing its title and "收藏时间" followed by its creation time, with a
 * checkbox row shown only while isVisible is true. Selection is kept in two public structures:
 * hasSelected, a list of positions, and isSelected, a position-to-Boolean map. initSelected
 * rebuilds the map from that list in the constructor, in setList and on every
 * notifyDataSetChanged. getView reads only the map, so a caller edits hasSelected and then calls
 * notifyDataSetChanged to update the checkboxes.
 */
package com.talrodor.anquandaogang.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.CollectionBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程的apater
 */
public class CourseAdapter extends BaseAdapter {
    private List<CollectionBean> mList;
    private LayoutInflater inflater;
    private Context context;
    CourseAdapter adapter;
    private Boolean isShows = false;

    List<ApplicationInfo> mAppList = null;
    private boolean isVisible = false;
    /**
     * Field initializers run before this body, so isSelected is already an empty HashMap when
     * initSelected is called here.
     */
    public CourseAdapter(Context context, List<CollectionBean> mList){
        this.mList = mList;
        inflater = LayoutInflater.from(context);
        this.context = context;
        mAppList = context.getPackageManager().getInstalledApplications(0);
        initSelected(mList.size());
    }

    /**
     * Swaps the list and rebuilds the map but does not redraw; the caller still has to call
     * notifyDataSetChanged, which rebuilds the map once more.
     */
    public void setList(List<CollectionBean> list){
        mList = list;
        initSelected(mList.size());
    }
    /**
     * Every refresh rebuilds isSelected from hasSelected, so edits made directly to the map are
     * replaced on the next refresh.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        initSelected(mList.size());
    }



    public Map<Integer, Boolean> isSelected = new HashMap<>();

    //选中集合
    public List<Integer> hasSelected = new ArrayList<>();



    /**
     * Example: count 3 and hasSelected [2] give {0:false, 1:false, 2:true}. Keys at or above count
     * left from a longer earlier list stay in the map. The null branch sets every entry to false
     * and ignores hasSelected.
     */
    private void initSelected(int count){
        if(isSelected == null ){
            isSelected = new HashMap<>();
            for(int i=0;i< count;i++ ){
                isSelected.put(i,false);
            }
        }else{
            for (int i = 0; i < count; i++) {
                isSelected.put(i, false);
                int hMax = hasSelected.size();
                for (int k = 0; k < hMax;k++){
                    if (i == hasSelected.get(k)){
                        isSelected.put(i, true);
                    }
                }
            }
        }

    }

    /**
     * Takes effect only on the next getView, so callers need to refresh after changing it.
     */
    public void setVisible(boolean b){
        isVisible = b;
    }

    public boolean isVisible(){
        return isVisible;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if(convertView == null){
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.courseitem,null);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.cb_checkbox);
            holder.llayout_parent= (LinearLayout) convertView.findViewById(R.id.llayout_parent);
            convertView.setTag(holder);

        }else{
            holder = (ViewHolder) convertView.getTag();
        }


        final CollectionBean bean = mList.get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_time.setText("收藏时间" + bean.getCreateTime());

        if (isVisible){
            holder.llayout_parent.setVisibility(View.VISIBLE);
            // The map is unboxed here, so a position without an entry would throw
            // NullPointerException; initSelected fills 0..size-1 whenever the list is set or
            // refreshed.
            holder.mCheckBox.setChecked(isSelected.get(position));

        }else{
            holder.llayout_parent.setVisibility(View.GONE);
            // Hiding clears only the checkbox view; isSelected and hasSelected keep their values
            // for when the row is shown again.
            holder.mCheckBox.setChecked(false);
        }


        return convertView;
    }
    public class ViewHolder{
        TextView tv_title,tv_time;
        LinearLayout llayout_parent;
        public CheckBox mCheckBox;
    }



    /**
     * Returns the adapter's live list, not a copy, so changes to it affect the rows shown on the
     * next refresh.
     */
    public List<CollectionBean> getList(){
        return mList;
    }


    private ImageLoader loader;




    String true_ids;
    String id;

}
