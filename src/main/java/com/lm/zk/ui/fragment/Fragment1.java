/*
 * Loads a list of RedPacket items from a JSON asset on a background thread and shows them in a
 * single-column list. onCreateView builds the RecyclerView and its adapter first, then parseData
 * reads "licai.json" as GB2312 text, parses it into an InfoList, and appends that list to
 * mTotalDatas. On the main thread, the items of the first parsed list are copied into a new list
 * and given to the adapter. mTotalDatas is filled on an io thread and read in the main-thread
 * callback.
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
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Fragment1 extends Fragment{
    private RecyclerView licairv;
    private List<ArrayList<RedPacket>> mTotalDatas = new ArrayList<ArrayList<RedPacket>>();
    private DataListAdapter licaiAdapter;

    @Nullable

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment1_layout,container,false);
        // initViews must come first, because the result callback in parseData writes into
        // licaiAdapter.
        initViews(view);
        parseData();
        return view;
    }

    private void initViews(View view) {
        licairv=(RecyclerView)view.findViewById(R.id.licai_rv);

        // With a span count of 1 and vertical orientation, this grid lays items out as a plain
        // vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager=new
                StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);

        licairv.setLayoutManager(staggeredGridLayoutManager);

        int padding = getResources().getDimensionPixelSize(R.dimen.padding);
        // Only bottom padding is added, so the last item clears the bottom edge.
        licairv.setPadding(0,0,0,padding);
        licairv.addItemDecoration(new RecycleViewItemDivider(getActivity()));

        licaiAdapter=new DataListAdapter();//适配器初始化

        licairv.setAdapter(licaiAdapter);
    }
    /**
     * 填充理财数据
     */
    private void parseData() {
        Log.e("parseData", "parseDatarun");
        // subscribeOn(Schedulers.io()) below moves the asset reading and parsing in this block off
        // the main thread.
        Observable.create(subscriber -> {
            InputStream inputStream = null;
            BufferedReader bufferedReader = null;

            String fileName = "licai.json";

            // The loop runs for i = 1, 2 and 3. Because replace("", "") returns the name
            // unchanged, each pass reads the same file and adds one more list to mTotalDatas.
            for (int i = 1; i < 4; i++) {
                try {
                    String newFileName = fileName.replace("", "");
                    AssetManager am = getResources().getAssets();

                    inputStream = am.open(newFileName);
                    // The asset is decoded as GB2312. Lines are trimmed and joined with no
                    // separator, so the line breaks in the file are dropped.
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "gb2312"));

                    String line = "";
                    String tmps = "";
                    while ((line = bufferedReader.readLine()) != null) {
                        tmps += line.trim();
                    }
                    bufferedReader.close();

                    tmps = tmps.trim();
                    // Each pass appends the parsed InfoList.list, so after three good passes
                    // mTotalDatas holds three lists.
                    mTotalDatas.add(JsonUtils.jsonToJavavbeen(tmps, InfoList.class).list);
                    int size=mTotalDatas.get(0).size();
                    Log.i("size",size+"");

                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                    L.d("我出错啦在" + i);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }

                }
            }
            // null is emitted only as a "done" signal, because the actual data is passed through
            // mTotalDatas.
            subscriber.onNext(null);
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            // Only the first parsed list is used; its items are copied one by one
                            // into a fresh list for the adapter.
                            List<RedPacket> infos = new ArrayList<>();
                            for (int i = 0; i < mTotalDatas.get(0).size(); i++) {
                                RedPacket redPacket = mTotalDatas.get(0).get(i);
                                infos.add(redPacket);
                            }
                            // observeOn(AndroidSchedulers.mainThread()) makes this adapter update
                            // run on the UI thread.
                            licaiAdapter.setDatas(infos);
                        }
                        ,
                        throwable -> Log.e("TAG", "数据加载失败"),
                        () -> {
                        });
    }


}
