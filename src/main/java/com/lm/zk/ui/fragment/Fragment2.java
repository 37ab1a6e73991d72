/*
 * Builds a home screen: an auto-advancing image carousel with indicator dots, a four-column
 * function grid, and a one-column list whose rows open a details screen. onCreateView runs
 * initViews, then initData, then parseData. parseData reads four JSON assets on an I/O thread into
 * mTotalDatas, whose slots feed the grid's four entries, and hands the fourth slot to the list on
 * the main thread. On the launch where the FIRST preference is still true, a chain of guide
 * overlays steps through the grid entries and then the first list row. Once that chain ends, each
 * later onResume of this fragment shows a bubble dialog for two seconds.
 */
package com.lm.zk.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lm.zk.R;
import com.lm.zk.adapter.CarouselPagerAdapter;
import com.lm.zk.adapter.DataListAdapter;
import com.lm.zk.adapter.HomeFuncAdapter;
import com.lm.zk.model.Info;
import com.lm.zk.model.InfoList;
import com.lm.zk.model.RedPacket;
import com.lm.zk.ui.CarouselViewPager;
import com.lm.zk.ui.activity.DetailsActivity;
import com.lm.zk.ui.activity.ListActivity;
import com.lm.zk.utils.DensityUtils;
import com.lm.zk.utils.JsonUtils;
import com.lm.zk.utils.L;
import com.lm.zk.utils.ScreenUtils;
import com.lm.zk.widget.GuideView;
import com.lm.zk.widget.RecycleViewItemDivider;
import com.lm.zk.widget.SpaceItemDecoration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Registers itself as the carousel's page-change listener so onPageSelected can move the
 * highlighted dot.
 */
public class Fragment2 extends Fragment implements ViewPager.OnPageChangeListener {
    /**
     * 轮播图
     */
    private CarouselViewPager mCarouselView;
    /**
     * 图片资源ViewPager组件
     */
    private List<ImageView> ivList = new ArrayList<>();
    /**
     * 轮播图片资源id
     */
    private int[] ivIds = {R.mipmap.img_home_banner01, R.mipmap.img_home_banner02, R.mipmap.img_home_banner03};
    /**
     * 指示器的圆点图片
     */
    private ImageView[] indicationPoint;
    /**
     * Holds the dot views created in initData, one per carousel image.
     */
    private LinearLayout pointLayout;
    /**
     * Function grid; its children are the targets of the first four guide overlays.
     */
    private RecyclerView func_rv;
    /**
     * List of entries loaded from the fourth JSON asset; its first child is the target of the last
     * guide.
     */
    private RecyclerView home_rv;
    /**
     * parseData fills this adapter; its click listener and the last guide both read items from it.
     */
    DataListAdapter dataListAdapter;

    /**
     * 所有数据
     */
    private List<ArrayList<RedPacket>> mTotalDatas = Collections.synchronizedList(new ArrayList<>());
    private List<Info> infos = new ArrayList<>();
    /**
     * Guide images for the first four overlays. It is filled only while the FIRST preference is
     * still true, so on other launches it stays empty and no guide is shown.
     */
    private List<View> viewList = new ArrayList<>();

    /**
     * Drawables for viewList, in the order the guides step through the grid.
     */
    private int[] resIds = {R.mipmap.img_yd_01, R.mipmap.img_yd_02, R.mipmap.img_yd_03, R.mipmap.img_yd_04};
    /**
     * Next guide step and func_rv child to target. show() increments it after displaying, so
     * inside a click callback it already points to the following step.
     */
    private int index = 0;
    /**
     * The guide on screen; each step overwrites it, so every click callback hides the guide it was
     * built with.
     */
    GuideView guideView;
    /**
     * Stays true until the guide chain reaches its final step. onResume shows the bubble only when
     * this is false, so on launches without guides the bubble never appears.
     */
    private boolean isFrist = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //根据布局文件fragment2_layout.xml生成一个View对象
        View rootView = inflater.inflate(R.layout.fragment2_layout, container, false);

        // initData must follow initViews, because it uses mCarouselView and pointLayout, which
        // initViews looks up.
        initViews(rootView);
        initData();
        parseData();

        return rootView;
    }

    private void initViews(View rootView) {
        mCarouselView = (CarouselViewPager) rootView.findViewById(R.id.mCarouselView);

        //宽高比2.63
        mCarouselView.setRatio(2.63f);

        pointLayout = (LinearLayout) rootView.findViewById(R.id.pointLayout);

        func_rv = (RecyclerView) rootView.findViewById(R.id.func_rv);
        HomeFuncAdapter funcAdapter = new HomeFuncAdapter(getContext());
        // Four columns, matching the four data slots that the click listener maps positions 0 to 3
        // onto.
        func_rv.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        func_rv.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getContext(), 1.5f), 3));
        func_rv.setAdapter(funcAdapter);
        // FIRST is written false at once, before any guide runs, so the guides appear on only one
        // launch even if the user leaves midway.
        SharedPreferences sp = getActivity().getSharedPreferences("test", Context.MODE_PRIVATE);
        Boolean user_first = sp.getBoolean("FIRST", true);
        if (user_first) {//第一次
            sp.edit().putBoolean("FIRST", false).commit();
            for (int i = 0; i < resIds.length; i++) {
                ImageView imageView = new ImageView(getActivity());
                imageView.setImageResource(resIds[i]);
                viewList.add(imageView);
            }
        }
        // Positions 0 to 3 open the list screen with the mTotalDatas slot of the same index, which
        // holds new0.json to new3.json in that order; other positions do nothing.
        funcAdapter.setOnItemClickListener((parent, childView, position) -> {
            String name = funcAdapter.getDatas().get(position).name;
            Log.e("name", name);
            if (position == 0) {
                ListActivity.startActivity(getActivity(), name, mTotalDatas.get(0));

            } else if (position == 1) {
                ListActivity.startActivity(getActivity(), name, mTotalDatas.get(1));

            } else if (position == 2) {
                ListActivity.startActivity(getActivity(), name, mTotalDatas.get(2));

            } else if (position == 3) {
                ListActivity.startActivity(getActivity(), name, mTotalDatas.get(3));
            }

        });

        home_rv = (RecyclerView) rootView.findViewById(R.id.home_rv);
        home_rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        home_rv.addItemDecoration(new RecycleViewItemDivider(getActivity(), getResources().getDimensionPixelSize(R.dimen.padding), true, true));
        dataListAdapter = new DataListAdapter();

        // Opens details for the clicked row as the adapter holds it at click time.
        dataListAdapter.setOnItemClickListener((parent, childView, position) ->

                DetailsActivity.stratActivity(getActivity(), "兼职详情", dataListAdapter.getDatas().get(position)));
        home_rv.setAdapter(dataListAdapter);

        // Delays the first guide by one second. show() targets func_rv.getChildAt(index), which
        // returns a child only after the grid has laid out its items.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFrist)
                    if (viewList.size() > 0) {
                        // Starts the chain at step 0 with a zero offset; that y of 0 is reused for
                        // step 1.
                        show(viewList.get(0), 0, 0, DensityUtils.dp2px(getContext(), 0f), GuideView.Direction.LEFT_TOP);
                    }



            }
        }, 1000);

    }

    private void showGuidView5() {

        ImageView imageView5 = new ImageView(getActivity());
        imageView5.setImageResource(R.mipmap.img_yd_05);

        // The final step outlines the first list row with a rectangle and places its image 50 dp
        // above it.
        guideView = GuideView.Builder
                .newInstance(getActivity())
                .setTargetView(home_rv.getChildAt(0))//设置目标
                .setCustomGuideView(imageView5)
                .setRadius(10)
                .setDirction(GuideView.Direction.TOP)
                .setOffset(DensityUtils.dp2px(getContext(), 0), DensityUtils.dp2px(getContext(), -50))
                .setShape(GuideView.MyShape.RECTANGULAR)   // 设置形状
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {

                    @Override
                    public void onClickedGuideView() {
                        // A click on the last guide opens the first item's details and hides the guide.
                        DetailsActivity.stratActivity(getActivity(), "兼职详情", dataListAdapter.getDatas().get(0));
                        guideView.hide();
                    }
                })
                .build();
        guideView.show();
    }


    private void show(View view, int radius, int x, int y, GuideView.Direction direction) {

        // The highlight circle's radius is one thirteenth of the screen width, using integer
        // division; for example, a 1080 px wide screen gives 83 px.
        guideView = GuideView.Builder
                .newInstance(getActivity())
                .setTargetView(func_rv.getChildAt(index))//设置目标
                .setCustomGuideView(view)
                .setRadius(ScreenUtils.getScreenWidth(getContext()) / 13)
                .setDirction(direction)
                .setOffset(x, y)
                .setShape(GuideView.MyShape.CIRCULAR)   // 设置形状
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {

                    @Override
                    public void onClickedGuideView() {
                        guideView.hide();
                        // index was incremented when this guide was shown, so it names the next
                        // step. For example, after step 0 it is 1, which gives the BOTTOM guide
                        // shifted 20 dp left, using step 0's y.
                        if (index < viewList.size()) {

                            if (index == 2) {
                                show(viewList.get(index), radius, 175, 0, GuideView.Direction.TOP);
                            } else if (index == 1) {
                                show(viewList.get(index), radius, -DensityUtils.dp2px(getContext(), 20f), y, GuideView.Direction.BOTTOM);
                            } else if (index == 3) {
                                show(viewList.get(index), radius, 0, 0, GuideView.Direction.RIGHT_BOTTOM);
                            }

                        } else {
                            // After step 3, index is 4, equal to viewList's size, so the chain
                            // moves on to the list guide and clears isFrist.
                            showGuidView5();
                            isFrist = false;
                        }


                    }
                })
                .build();
        guideView.show();

        // Incremented after show() so the click callback built above sees the next step.
        index++;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFrist is an instance field, so the dialog appears only on resumes after the guide
        // chain has finished in this fragment instance.
        if (!isFrist) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.layot_test_bubble, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setView(view);

            AlertDialog dialog = builder.create();
            dialog.show();

            // Dismisses the bubble after two seconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            }, 2000);
        }
    }

    private void parseData() {
        Log.e("parseData", "parseDatarun");

        // Reading runs on an I/O scheduler, and the result is delivered on the main thread, where
        // the adapter can be updated.
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // Each pass replaces '@' with the loop index, giving new0.json through new3.json.
                String fileName = "new@.json";
                for (int i = 0; i < 4; i++) {
                    InputStream in = null;
                    try {


                        AssetManager assetManager = getResources().getAssets();
                        in = assetManager.open(fileName.replace("@", "" + i));
                        // 构建字符缓冲区
                        StringBuilder sb = new StringBuilder();
                        String line;

                        // Assets are decoded as GB2312. Each line is trimmed and appended with no
                        // separator, which removes the line breaks and the spaces around them.
                        BufferedReader br = new BufferedReader(new InputStreamReader(in, "gb2312"));
                        while ((line = br.readLine()) != null) {
                            sb.append(line.trim());

                        }
                        br.close();
                        line = sb.toString().trim();
                        InfoList infoList = JsonUtils.jsonToJavavbeen(line, InfoList.class);
                        // mTotalDatas is a synchronized list because this I/O thread appends to it
                        // while the main thread reads it in the click listener and in onNext.
                        mTotalDatas.add(infoList.list);
                        // Logs the size of the first slot on every pass, not the size of the slot
                        // just added.
                        int size = mTotalDatas.get(0).size();
                        Log.i("size", size + "");


                    } catch (Exception e) {
                        e.printStackTrace();
                        // An error is reported to the subscriber and ends the reading, so no later
                        // file moves into the failed file's slot in mTotalDatas.
                        subscriber.onError(e);
                        L.d("我出错啦在" + i);
                        return;

                    } finally {
                        try {
                            // The finally block runs both on success and on the error return; on
                            // success br.close() has already closed the stream, and any failure to
                            // close is ignored.
                            if (in != null) {
                                in.close();
                                in = null;
                            }
                        } catch (IOException e) {
                            // 关闭失败时忽略
                        }
                    }
                }
                // onNext carries no value; it only signals that all four slots are filled.
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Copies slot 3, the data from new3.json, into a fresh list for the adapter
                // instead of passing mTotalDatas' inner list.
                List<RedPacket> infos1 = new ArrayList<>();
                for (int j = 0; j < mTotalDatas.get(3).size(); j++) {
                    RedPacket redPacket = mTotalDatas.get(3).get(j);
                    infos1.add(redPacket);

                }
                dataListAdapter.setDatas(infos1);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On error the list stays empty, and no slot after the failed file is filled.
                Log.e("TAG", "数据加载失败");
            }
        }, new Action0() {
            // Completion needs no work, because onNext has already updated the list.
            @Override
            public void call() {

            }
        });

    }

    private void initData() {

        for (int i = 0; i < ivIds.length; i++) {
            ImageView iv = new ImageView(getActivity());
            // Each banner fills the pager and is stretched with FIT_XY, so it takes the pager's
            // size, whose height follows the 2.63 ratio set in initViews.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            iv.setLayoutParams(layoutParams);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(ivIds[i]);
            ivList.add(iv);
        }

        //动态创建指示器图片(小圆点)
        indicationPoint = new ImageView[ivList.size()];
        for (int j = 0; j < indicationPoint.length; j++) {
            ImageView point = new ImageView(getActivity());

            // Dots are 15 by 15 px with 10 px side margins; these sizes are raw pixels, not dp.
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(15, 15);
            layout.setMargins(10, 0, 10, 0);
            point.setLayoutParams(layout);
            indicationPoint[j] = point;

            // Dot 0 starts highlighted to match the carousel's first page.
            if (j == 0)
                indicationPoint[j].setBackgroundResource(R.drawable.icon_01);
            else
                indicationPoint[j].setBackgroundResource(R.drawable.icon_12);

            //添加小圆点到布局中
            pointLayout.addView(point);
        }

        mCarouselView.setAdapter(new CarouselPagerAdapter(ivList));
        mCarouselView.addOnPageChangeListener(this);

        // Pages advance every 2000 ms once start() runs.
        mCarouselView.setDisplayTime(2000);

        mCarouselView.start();

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Maps the pager position onto a dot using modulo 3; for example, position 7 gives dot 1.
     */
    @Override
    public void onPageSelected(int position) {
        //更新指示器圆点
        setPointColor(position % ivList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Highlights only the dot at selectItem and resets every other dot, so exactly one dot is
     * highlighted for any index from 0 to 2.
     */
    private void setPointColor(int selectItem) {
        for (int i = 0; i < indicationPoint.length; i++) {
            if (i == selectItem)
                indicationPoint[i].setBackgroundResource(R.drawable.icon_01);
            else
                indicationPoint[i].setBackgroundResource(R.drawable.icon_12);
        }
    }
}
