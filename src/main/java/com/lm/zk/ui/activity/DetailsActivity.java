package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;

import com.lm.zk.DetailsBinding;
import com.lm.zk.R;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.model.RedPacket;

/**
 * 兼职详情: shows one RedPacket through DetailsBinding.
 */
public class DetailsActivity extends BaseActivity {

    private DetailsBinding mBinding;
    private RedPacket mInfo;

    /**
     * "title" goes to the action bar, "info" (Serializable) fills the page.
     */
    public static void stratActivity(Activity activity, String title, RedPacket info) {
        Intent intent = new Intent(activity, DetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("info", info);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_details);
        mInfo = (RedPacket) getIntent().getSerializableExtra("info");
        mBinding.setInfo(mInfo);
        // 标题由启动方传入, the up arrow closes the screen (BaseActivity)
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        mBinding.back.setOnClickListener(v -> finish());
        mBinding.back1.setOnClickListener(v -> finish());
        // 拨打: opens the dialer with the number filled in, the user still has to press call
        mBinding.tel.setOnClickListener(v -> {
            if (mInfo == null) {
                return;
            }
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mInfo.getTel())));
        });
    }
}
