/*
 * Shows a user's points history as a horizontal bar chart of days, with the selected day's total,
 * date and detail list below it. initView styles the title bar and asks the presenter for points,
 * using the stored department employee id. The presenter answers through getPointData, which
 * copies each day into PointList and shows the last day. Only then does it call initRecy, because
 * the chart adapter needs the filled list and everDayIntegral. Tapping a bar marks it as the
 * selected day, centres it with scrollToMiddleW and rebuilds the detail list from that day.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import baselibrary.utils.DeviceUtils;
import baselibrary.utils.UiUtils;

import butterknife.BindView;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.HistogramAdapter;
import com.talrodor.anquandaogang.adapter.PointListAdapter;
import com.talrodor.anquandaogang.bean.PointBean;
import com.talrodor.anquandaogang.contract.PointsDetailsActivityCtr;
import com.talrodor.anquandaogang.presenter.PointsDetailActivityPre;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.widget.HistogramHead;
import com.talrodor.anquandaogang.widget.SmoothScrollLayoutManager;

import java.util.ArrayList;
import java.util.List;
import baselibrary.config.ConfigStyle;

public class PointsDetailsActivity extends BaseUIActivity<PointsDetailActivityPre> implements PointsDetailsActivityCtr.View {
    @BindView(R.id.rcv_histogram)
    RecyclerView rcvHistogram;
    @BindView(R.id.day_allpoint)
    TextView dayAllpoint;
    @BindView(R.id.recy_points)
    RecyclerView recyPoints;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Per-day entries shared by the chart adapter and the click handler; an entry's index is the
     * position the click listener reports, and after a tap only the tapped entry has its selected
     * flag set.
     */
    List<PointBean.ListBean> PointList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    List<PointBean.ListBean.DetailBean> PointListDetail = new ArrayList<>();
    List<List<PointBean.ListBean.DetailBean>> PointListDetailList = new ArrayList<>();
    PointBean pointsBean = new PointBean();
    PointBean.ListBean pointBean;
    PointListAdapter pointListAdapter;


    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.YES, ConfigStyle.NO);
        return R.layout.activity_points_details;
    }

    @Override
    public void initView() {
        int[] colors = {getResources().getColor(R.color.white), getResources().getColor(R.color.c_6f)};
        getTitleBar().initBackView(R.drawable.ic_back, colors);
        getTitleBar().setBackgroundColor(getResources().getColor(R.color.white));
        getTitleBar().setTitleName("积分明细");
        getTitleBar().setTitleColor(getResources().getColor(R.color.c_f3));
        getTitleBar().setViewBottomVisible(View.GONE);
        mPresenter.getPoint(ShareUserInfo.getInstance(this).getDeptEmpId());



    }

    private void initRecy() {
        linearLayoutManager = new SmoothScrollLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The third argument is everDayIntegral converted from dp to pixels, so pointsBean must
        // already hold the server result; this is why initRecy is called from getPointData.
        HistogramAdapter mAdapter = new HistogramAdapter(R.layout.histogram_chart_item, PointList, UiUtils.dp2px(this, pointsBean.everDayIntegral));
        //添加头部（间隔）
        HistogramHead headerView = new HistogramHead(this, UiUtils.dp2px(this, 50));
        // The header and footer are 50 dp spacers before the first bar and after the last one; the
        // header takes adapter position 0, which shifts every bar by one.
        mAdapter.addHeaderView(headerView, 0, LinearLayout.HORIZONTAL);
        HistogramHead FooterView = new HistogramHead(this, UiUtils.dp2px(this, 50));
        mAdapter.addFooterView(FooterView, PointList.size(), LinearLayout.HORIZONTAL);
        // position indexes PointList. scrollToMiddleW gets position + 1 because of the header, so
        // day 3 is adapter position 4.
        mAdapter.setOnItemClickListener(((adapter, view, position) ->
        {
            //将选中的item移动到屏幕中间
            scrollToMiddleW(view, position + 1);
            for (int i = 0; i < PointList.size(); i++) {
                if (i == position) {
                    PointList.get(i).setSelected(true);
                } else {
                    PointList.get(i).setSelected(false);
                }
            }
            // Redraws every bar so the previously selected one loses its highlight as well as the
            // new one gaining it.
            adapter.notifyDataSetChanged();
            //刷新积分列表数据
            dayAllpoint.setText("当日积分：" + PointList.get(position).todayIntegral);
            tvTime.setText(PointList.get(position).date);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // A new adapter is built on each tap from the tapped day's own detail list; the old
            // adapter is not updated.
            pointListAdapter = new PointListAdapter(R.layout.point_item, PointList.get(position).detail);
            recyPoints.setLayoutManager(layoutManager);
            recyPoints.setAdapter(pointListAdapter);


        }));
        rcvHistogram.setLayoutManager(linearLayoutManager);
        rcvHistogram.setAdapter(mAdapter);

        //初次显示最后一个，设置延时
        rcvHistogram.post(new Runnable() {
            @Override
            public void run() {
                rcvHistogram.smoothScrollToPosition(PointList.size() - 1);
            }
        });



    }


    /**
     * 将点击的item移动到屏幕中间
     */
    private void scrollToMiddleW(View view, int position) {
        int itemW = view.getWidth();
        // spareW is the screen width minus the item width, and half of it is the left edge that
        // centres the item. E.g. screen 1080 and item 100 give 980/2 = 490. An item at left 700
        // scrolls by 210 and then spans 490–590, centred on 540.
        int spareW = DeviceUtils.getScreenWidth(this) - itemW;
        // getChildAt takes an index among the attached children, not an adapter position, so the
        // first visible position is subtracted; adapter position 5 with position 3 first visible
        // is child 2.
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        View viewChild = rcvHistogram.getChildAt(position - firstPosition);
        // A positive offset means the item sits right of the centring point, and scrolling by it
        // moves the content left.
        int offset = viewChild.getLeft() - spareW / 2;
        //将点击的item移动到屏幕中间
        rcvHistogram.smoothScrollBy(offset, 0, new DecelerateInterpolator());
    }

    @Override
    public void getPointData(PointBean pointsBean) {
        this.pointsBean = pointsBean;
        List<PointBean.ListBean> list = this.pointsBean.list;
        // Each day is copied into a new ListBean field by field and appended to PointList; detail
        // is assigned by reference, so both entries share the same detail list object.
        for (int i = 0; i < list.size(); i++) {
            pointBean = new PointBean.ListBean();
            pointBean.date = list.get(i).date;
            pointBean.todayIntegral = list.get(i).todayIntegral;
            pointBean.selectDate = list.get(i).selectDate;
            pointBean.detail = list.get(i).detail;
            PointList.add(pointBean);
        }

        // A result with no days leaves the screen empty.
        if (list.isEmpty()) {
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The last day's details fill the list at first.
        pointListAdapter = new PointListAdapter(R.layout.point_item, PointList.get(list.size()-1).detail);
        recyPoints.setLayoutManager(layoutManager);
        recyPoints.setAdapter(pointListAdapter);
        // The total and date also come from the last day, so the chart, header and detail list all
        // show the same day before any tap.
        dayAllpoint.setText("当日积分：" + PointList.get(PointList.size()-1).todayIntegral);
        tvTime.setText(PointList.get(PointList.size()-1).date);
        // Runs after PointList and pointsBean are filled, since the chart adapter reads both when
        // it is created.
        initRecy();

    }
}
