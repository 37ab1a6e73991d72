/*
 * Loads a list of red-packet entries from a JSON asset on a background thread and shows it in a
 * one-column RecyclerView. onCreateView builds the list view and its empty adapter first, then
 * starts parseData, so the adapter exists before the main-thread callback fills it. Parsed lists
 * accumulate in mTotalDatas, which the worker writes and the main-thread callback reads, and only
 * the first list is shown.
 */
package com.lm.zk.ui.fragment;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.R;
import com.lm.zk.adapter.DataListAdapter;
import com.lm.zk.model.InfoList;
import com.lm.zk.model.RedPacket;
import com.lm.zk.utils.JsonUtils;
import com.lm.zk.utils.L;
import com.lm.zk.widget.RecycleViewItemDivider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public  class Fragment4 extends Fragment {
    /**
     * Created empty in initViews and filled only by setDatas in the main-thread callback of
     * parseData.
     */
    private DataListAdapter licaiAdapter;
    private RecyclerView licairv;
    /**
     * Each pass of the load loop appends one parsed list here, and the display code reads only
     * index 0.
     */
    private List<ArrayList<RedPacket>> mTotalDatas = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment1_layout, container, false);
        // Must run before parseData, because the callback of parseData calls licaiAdapter.
        initViews(view);
        parseData();
        return view;
    }


    private void initViews(View view) {
        licairv = (RecyclerView) view.findViewById(R.id.licai_rv);
        // A single-column grid scrolling vertically.
        licairv.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL));
        //设置底部内边距
        int padding = getResources().getDimensionPixelSize(R.dimen.padding);
        // Only the bottom edge gets padding, so the last item can scroll clear of the bottom.
        licairv.setPadding(0, 0, 0, padding);
        licairv.addItemDecoration(new RecycleViewItemDivider(getActivity()));
        licaiAdapter = new DataListAdapter();
        licairv.setAdapter(licaiAdapter);

    }

    private void parseData() {
        Log.e("parseData", "parseDatarun");
        // The reading work runs on Schedulers.io and its result is delivered to the main thread by
        // observeOn, so views are touched only in the subscriber.
        Observable.create((Observable.OnSubscribe<List<ArrayList<RedPacket>>>) subscriber -> {
            // i runs 1, 2, 3, giving three passes; it is used only in the error log, and the file
            // name is the same each pass, so the same asset is parsed three times.
            for (int i = 1; i < 4; i++) {
                InputStream is = null;
                try {
                    // 获取apkAssets文件夹下的文件
                    AssetManager am = getResources().getAssets();
                    // 文件名
                    String fileName = "daojia".replace("", "") + ".json";
                    is = am.open(fileName);
                    // The asset is decoded as GB2312 text.
                    BufferedReader br = new BufferedReader(new InputStreamReader(is, "gb2312"));
                    String beanstr = "";
                    String jsonstr = "";
                    // Each line is trimmed and appended with no separator, so line breaks and
                    // indentation vanish; lines "{" and "  \"list\":[]}" become "{\"list\":[]}".
                    while ((jsonstr = br.readLine()) != null) {
                        beanstr = beanstr + jsonstr.trim();
                    }
                    br.close();
                    beanstr = beanstr.trim();
                    InfoList infoList = JsonUtils.jsonToJavavbeen(beanstr, InfoList.class);
                    mTotalDatas.add(infoList.list);
                    int size = mTotalDatas.get(0).size();
                    Log.i("size", size + "");
                } catch (Exception e) {
                    e.printStackTrace();
                    // The error is passed on, but the loop goes on to the next pass.
                    subscriber.onError(e);
                    L.d("我出错啦在" + i);
                } finally {
                    //这里如果不判空 会导致空指针调用
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
            // The emitted null is only a signal; the subscriber reads mTotalDatas directly.
            subscriber.onNext(null);
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    List<RedPacket> infos = new ArrayList<>();
                    // Copies the first list into a new list, so the adapter receives its own list
                    // object.
                    for (int j = 0; j < mTotalDatas.get(0).size(); j++) {
                        RedPacket redPacket = mTotalDatas.get(0).get(j);
                        infos.add(redPacket);
                    }
                    licaiAdapter.setDatas(infos);
                }, throwable -> Log.e("TAG", "数据加载失败"), () -> {
                });
    }
}
