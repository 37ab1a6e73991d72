/*
 * Shows a list of articles on a screen built entirely in code, with no layout file: a padded
 * RecyclerView with a vertical list layout and item dividers. Tapping an item opens
 * WebViewActivity with that item's name and link.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.R;
import com.lm.zk.adapter.ArticleListAdapter;
import com.lm.zk.ui.SwipeBackActivity;
import com.lm.zk.widget.RecycleViewItemDivider;

public class ArticleListActivity extends SwipeBackActivity {
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, ArticleListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initRv());
        getSupportActionBar().setTitle("咨询红包");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Padding on all four sides comes from the shared padding dimension, and the background
     * matches the divider color.
     */
    private View initRv() {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.color_shallow));
        int padding = getResources().getDimensionPixelSize(R.dimen.padding);
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new RecycleViewItemDivider(getResources().getColor(R.color.color_shallow), 0, getResources().getDimensionPixelSize(R.dimen.margin_small), true, false));
        ArticleListAdapter adapter = new ArticleListAdapter();
        adapter.setOnItemClickListener((ViewGroup parent, View view, int position) -> {
            // Both reads use the same position, so the name and link come from the same adapter
            // entry.
            WebViewActivity.startActivty(this, adapter.getDataByPosition(position).name, adapter.getDataByPosition(position).link);
        });
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
