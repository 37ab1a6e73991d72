/*
 * Maps the app's data-bound layouts to their binding classes. getLayoutId turns a root view tag
 * such as "layout/activity_details_0" into an R.layout id. getDataBinder takes that id and the
 * root view and returns the matching binding from that class's static bind. Each of the 17 layouts
 * appears in both switches, so a layout added to only one would be found by tag but get no
 * binding, or the reverse. convertBrIdToString separately turns a variable id into its name
 * through a fixed array. No method keeps state between calls.
 */
package android.databinding;

import android.view.View;

import com.lm.zk.CrossTaslBinding;
import com.lm.zk.DetailsBinding;
import com.lm.zk.Fragment3LayoutBinding;
import com.lm.zk.HandleMainBinding;
import com.lm.zk.ListBinding;
import com.lm.zk.MoreDataBinding;
import com.lm.zk.R;
import com.lm.zk.SplashBinding;
import com.lm.zk.databinding.DialogUpdateBinding;
import com.lm.zk.databinding.Fragment1ItemBinding;
import com.lm.zk.databinding.Fragment1LayoutBinding;
import com.lm.zk.databinding.Fragment2LayoutBinding;
import com.lm.zk.databinding.ItemLayoutActicleBinding;
import com.lm.zk.databinding.ItemLayoutHomeFuncBinding;
import com.lm.zk.databinding.ItemLayoutHomeImageBinding;
import com.lm.zk.databinding.ItemLayoutPacketBinding;
import com.lm.zk.databinding.ItemSplashImageBinding;
import com.lm.zk.databinding.ScadualeDialogBinding;

class DataBinderMapper {
    final static int TARGET_MIN_SDK = 14;

    public DataBinderMapper() {
    }

    /**
     * Each case calls the layout's bind, which throws RuntimeException unless the view carries
     * that layout's "layout/..._0" tag. A matching id with the wrong view therefore fails instead
     * of returning a mismatched binding. An id not listed falls out of the switch and returns
     * null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
            case R.layout.activity_crosstalk:
                return CrossTaslBinding.bind(view, bindingComponent);
            case R.layout.activity_details:
                return DetailsBinding.bind(view, bindingComponent);
            case R.layout.activity_handle_main:
                return HandleMainBinding.bind(view, bindingComponent);
            case R.layout.activity_list:
                return ListBinding.bind(view, bindingComponent);
            case R.layout.activity_more:
                return MoreDataBinding.bind(view, bindingComponent);
            case R.layout.activity_splash:
                return SplashBinding.bind(view, bindingComponent);
            case R.layout.dialog_update:
                return DialogUpdateBinding.bind(view, bindingComponent);
            case R.layout.fragment1_item:
                return Fragment1ItemBinding.bind(view, bindingComponent);
            case R.layout.fragment1_layout:
                return Fragment1LayoutBinding.bind(view, bindingComponent);
            case R.layout.fragment2_layout:
                return Fragment2LayoutBinding.bind(view, bindingComponent);
            case R.layout.fragment3_layout:
                return Fragment3LayoutBinding.bind(view, bindingComponent);
            case R.layout.item_layout_acticle:
                return ItemLayoutActicleBinding.bind(view, bindingComponent);
            case R.layout.item_layout_home_func:
                return ItemLayoutHomeFuncBinding.bind(view, bindingComponent);
            case R.layout.item_layout_home_image:
                return ItemLayoutHomeImageBinding.bind(view, bindingComponent);
            case R.layout.item_layout_packet:
                return ItemLayoutPacketBinding.bind(view, bindingComponent);
            case R.layout.item_splash_image:
                return ItemSplashImageBinding.bind(view, bindingComponent);
            case R.layout.scaduale_dialog:
                return ScadualeDialogBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * Returns null for every layout id, so callers binding from several root views get no binding
     * from this mapper.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * A null tag returns 0, the same value returned for any unrecognized tag, so callers should
     * read 0 as "no layout".
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Switching on String.hashCode narrows the tag to one candidate in a single step. The
        // equals check inside each case is still needed because two different strings can share a
        // hash: a tag whose hash matches a case but whose text differs hits break and reaches the
        // final return 0.
        final int code = tag.hashCode();
        switch(code) {
            case -2100347394: {
                if(tag.equals("layout/fragment1_layout_0")) {
                    return R.layout.fragment1_layout;
                }
                break;
            }
            case -2057306516: {
                if(tag.equals("layout/dialog_update_0")) {
                    return R.layout.dialog_update;
                }
                break;
            }
            case -600875192: {
                if(tag.equals("layout/activity_details_0")) {
                    return R.layout.activity_details;
                }
                break;
            }
            case -422054350: {
                if(tag.equals("layout/activity_crosstalk_0")) {
                    return R.layout.activity_crosstalk;
                }
                break;
            }
            case -238719813: {
                if(tag.equals("layout/item_splash_image_0")) {
                    return R.layout.item_splash_image;
                }
                break;
            }
            case -196506168: {
                if(tag.equals("layout/item_layout_acticle_0")) {
                    return R.layout.item_layout_acticle;
                }
                break;
            }
            case -55548422: {
                if(tag.equals("layout/item_layout_home_image_0")) {
                    return R.layout.item_layout_home_image;
                }
                break;
            }
            case 58639367: {
                if(tag.equals("layout/item_layout_home_func_0")) {
                    return R.layout.item_layout_home_func;
                }
                break;
            }
            case 402815770: {
                if(tag.equals("layout/activity_list_0")) {
                    return R.layout.activity_list;
                }
                break;
            }
            case 436941841: {
                if(tag.equals("layout/activity_more_0")) {
                    return R.layout.activity_more;
                }
                break;
            }
            case 461528135: {
                if(tag.equals("layout/item_layout_packet_0")) {
                    return R.layout.item_layout_packet;
                }
                break;
            }
            case 1150570614: {
                if(tag.equals("layout/activity_handle_main_0")) {
                    return R.layout.activity_handle_main;
                }
                break;
            }
            case 1573928931: {
                if(tag.equals("layout/activity_splash_0")) {
                    return R.layout.activity_splash;
                }
                break;
            }
            case 1636136039: {
                if(tag.equals("layout/fragment1_item_0")) {
                    return R.layout.fragment1_item;
                }
                break;
            }
            case 1801592892: {
                if(tag.equals("layout/fragment3_layout_0")) {
                    return R.layout.fragment3_layout;
                }
                break;
            }
            case 1904740795: {
                if(tag.equals("layout/scaduale_dialog_0")) {
                    return R.layout.scaduale_dialog;
                }
                break;
            }
            case 1998106397: {
                if(tag.equals("layout/fragment2_layout_0")) {
                    return R.layout.fragment2_layout;
                }
                break;
            }
        }
        return 0;
    }

    /**
     * Valid ids run from 0 to sKeys.length - 1, here 0 to 6. For example, 6 returns "info", while
     * -1 or 7 returns null instead of throwing ArrayIndexOutOfBoundsException.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Array position is the id, so inserting or removing an entry shifts the name returned for
     * every later id.
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all"
            ,"Dialog"
            ,"content"
            ,"data"
            ,"downloadProgress"
            ,"icon"
            ,"info"};
    }
}
