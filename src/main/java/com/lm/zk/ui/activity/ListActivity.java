/*
 * Shows a list of RedPacket items handed over by the caller and opens a detail screen for a tapped
 * item. The static startActivity packs a title and the list into the launch intent under the keys
 * "title" and "data". onCreate reads the title back for the action bar, and setupRv reads the list
 * back for the adapter, so both sides must use the same keys.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.ListBinding;
import com.lm.zk.R;
import com.lm.zk.adapter.DataListAdapter;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.base.DataBoundViewHolder;
import com.lm.zk.model.RedPacket;
import com.lm.zk.widget.RecycleViewItemDivider;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends BaseActivity implements DataBoundViewHolder.OnItemClickListener {

    private ListBinding mBinding;
    private DataListAdapter mAdapter;

    /**
     * The list is typed as ArrayList because putSerializable needs a Serializable value, which
     * ArrayList is and List is not.
     */
    public static void startActivity(Activity activity, String title, ArrayList<RedPacket> data) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("data", data);
        /** 需要传递2个值的入参 */
        Intent intent = new Intent(activity, ListActivity.class);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(activity, intent, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 标题由启动方通过 bundle 的 "title" 传入
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        // This must run after setContentView, because setupRv reads the RecyclerView from
        // mBinding.
        setupRv();
    }

    private void setupRv() {
        RecyclerView recyclerView = mBinding.rv;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new RecycleViewItemDivider(this));

        mAdapter = new DataListAdapter();

        // This reads back the list stored under "data" by startActivity; the cast is unchecked and
        // the value is null if the caller left it out.
        List<RedPacket> redPacketList  = (List<RedPacket>)getIntent().getSerializableExtra("data");
        // The tapped item is looked up in the adapter's current data at click time, so it follows
        // whatever setDatas last supplied rather than this local list.
        mAdapter.setOnItemClickListener((parent, childView, position)->
            DetailsActivity.stratActivity(this,"兼职详情",mAdapter.getDatas().get(position)));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setDatas(redPacketList);

    }
    /**
     * Taps are handled by the lambda registered in setupRv, so this interface method has no body.
     */
    @Override
    public void onItemClick(ViewGroup parent, View childView, int position) {

    }
}
