package com.lm.zk.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.lm.zk.R;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.databinding.ItemLayoutPacketBinding;
import com.lm.zk.model.RedPacket;

public class DataListAdapter extends BaseDataBoundAdapter<RedPacket, ItemLayoutPacketBinding> {
    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_layout_packet;
    }

    @Override
    protected void convert(ItemLayoutPacketBinding binding, RedPacket item) {
        // The plain texts are bound at once, so the styled description set below is the one that
        // stays; a null description skips the styling and leaves the text empty.
        binding.setData(item);
        binding.executePendingBindings();
        if (item.getDesc() != null) {
            // highlight the first three characters in red and slightly larger
            SpannableString spannableString = new SpannableString(item.getDesc());
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#f04141"));
            RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.2f);
            // Each character range needs its own span instance, because setting a span object
            // again moves it rather than adding a copy.
            RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(1.2f);
            RelativeSizeSpan sizeSpan3 = new RelativeSizeSpan(1.2f);
            // The spans end at the text's end when the description is shorter than three characters.
            int length = item.getDesc().length();
            spannableString.setSpan(redSpan, 0, Math.min(3, length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(sizeSpan1, 0, Math.min(1, length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(sizeSpan2, Math.min(1, length), Math.min(2, length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(sizeSpan3, Math.min(2, length), Math.min(3, length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.comment.setText(spannableString);
        }
    }
}
