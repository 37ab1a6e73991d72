/*
 * Hosts the main screen. It shows fragments in the main_fragment container, runs a one-shot city
 * lookup and asks a server whether to force an update or prompt an uninstall. onCreate builds the
 * four fragments first, because the initial transaction adds fragment2, and mFragment tracks the
 * visible fragment so that switchFragment can hide it. The location listener writes the first two
 * characters of the city into locationResult on the UI thread and then stops the client. The
 * update check turns the reply into an UpdateEntity in parseNetworkResponse, then opens either a
 * forced-update dialog or, when the package named by the server is installed, a non-cancelable
 * uninstall prompt.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lm.zk.HandleMainBinding;
import com.lm.zk.R;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.helper.UpdateDialogHelper;
import com.lm.zk.model.UpdateEntity;
import com.lm.zk.ui.dialog.MyDialog;
import com.lm.zk.ui.fragment.Fragment1;
import com.lm.zk.ui.fragment.Fragment2;
import com.lm.zk.ui.fragment.Fragment4;
import com.lm.zk.ui.fragment.Framment5;
import com.lm.zk.utils.AppUtils;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;


public class HandleMainActivity extends BaseActivity {
    private Handler handler = new Handler();
    private HandleMainBinding mBinding;
    private Fragment fragment1, fragment2, fragment4, fragment5;
    private Fragment mFragment;
    private MyDialog myDialog;
    private TextView dialog_time;
    private ImageView img;
    /**
     * Suffixed with the class-load time, so the tag differs on each process start.
     */
    public static final String TAG = HandleMainActivity.class.getSimpleName() + System.currentTimeMillis();

    public static void startActivity(Activity context) {
        Intent intent = new Intent(context, HandleMainActivity.class);
        context.startActivity(intent);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_handle_main);
        // Must run before the transaction below, which needs fragment2 to be non-null; it also
        // finds locationResult for the listener.
        setInitView();
        checkUpdate();
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().add(R.id.main_fragment, fragment2).commit();
        // Records the visible fragment; switchFragment hides this one before showing the next.
        mFragment = fragment2;
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(bdLocationListener);
        initLocation();
        // initLocation sets a 1000 ms scan span, but the listener stops the client after its first
        // callback, so only one result is used.
        mLocationClient.start();

    }

    private int index = 1000;
    public LocationClient mLocationClient = null;
    private LocationManager locationManager;
    private String provider;
    private Location location;
    private TextView locationResult;


    BDLocationListener bdLocationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            StringBuffer sb = new StringBuffer(256);
            // Only GPS and network fixes add a city. Every other location type leaves the buffer
            // empty, so an empty string is shown.
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                sb.append(location.getCity());
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                sb.append(location.getCity());
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
            } else if (location.getLocType() == BDLocation.TypeServerError) {
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            }
            // first two characters of the city name
            String s = sb.length() >= 2 ? sb.substring(0, 2) : sb.toString();


            System.out.println(s + "---------------------");
            // runOnUiThread runs the update at once if already on the UI thread, and otherwise
            // posts it there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    locationResult.setText(s);
                }
            });
            // Stops after the first callback of any type, error types included.
            mLocationClient.stop();


        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        int span = 1000;
        option.setScanSpan(span);
        // Address lookup is requested so that getCity has a value to return.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    private void setInitView() {

        fragment1 = new Fragment1();
        fragment2 = new Fragment2();
        fragment4 = new Fragment4();
        fragment5 = new Framment5();
        locationResult = (TextView) findViewById(R.id.locationResult);


    }

    /**
     * Does nothing when the target is already current. Otherwise it hides the current fragment,
     * then adds the target on first use or shows it again later, so each fragment keeps its state
     * instead of being replaced.
     */
    private void switchFragment(Fragment targetFragment) {
        if (mFragment != targetFragment) {
            if (!targetFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().hide(mFragment).add(R.id.main_fragment, targetFragment).commit();
            } else {
                getSupportFragmentManager().beginTransaction().hide(mFragment).show(targetFragment).commit();
            }
            mFragment = targetFragment;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment2 == null && fragment instanceof Fragment1) {
            fragment2 = fragment;
        } else if (fragment1 == null && fragment instanceof Fragment2) {
            fragment1 = fragment;
        } else if (fragment5 == null && fragment instanceof Framment5) {
            fragment5 = fragment;
        }
    }

    /**
     * Sends the channel code read from the CHANNEL meta-data entry and acts on the parsed reply.
     */
    public void checkUpdate() {
        OkHttpUtils
                .get()
                .url("https://dlupdate.example:8090/api_name.php")
                .addParams("code", AppUtils.getMetaData(getApplicationContext(), "CHANNEL"))
                .build()
                .execute(new Callback<UpdateEntity>() {
                    @Override
                    public void onError(final Call call, final Exception e, final int id) {
                        // A network or parse failure only shows a toast; the screen keeps running.
                        showToast("服务开小差，请重试...");
                    }

                    @Override
                    public void onResponse(final UpdateEntity updateInfo, final int id) {
                        // versionStatus and needUpdate both lead to the same forced-update dialog,
                        // with the download URL, the size as text and the version code. The
                        // uninstall check runs only when neither is set, and then only if the
                        // named package is installed.
                        if (updateInfo.getVersionStatus()) {
                            UpdateDialogHelper.showForceUpdateDialog(HandleMainActivity.this, updateInfo.getDownloadUrl(), String.valueOf(updateInfo.getUpdateSize()), updateInfo.getVersionCode());
                        } else if (updateInfo.isNeedUpdate()) {
                            UpdateDialogHelper.showForceUpdateDialog(HandleMainActivity.this, updateInfo.getDownloadUrl(), String.valueOf(updateInfo.getUpdateSize()), updateInfo.getVersionCode());
                        } else if (updateInfo.getUnInstallStatus()) {
                            if (AppUtils.checkAppInstalled(HandleMainActivity.this, updateInfo.getUnInstallPackage())) {
                                showUnInstasll(updateInfo.getNewVersionName());
                            }
                        }
                    }

                    @Override
                    public UpdateEntity parseNetworkResponse(final Response response, final int id) throws Exception {
                        // Reads the body once into a string so both parse attempts below can use
                        // it.
                        String string = response.body().string();
                        try {
                            // If the reply has no data object, obj is null and the first getter
                            // throws, which sends control to the fallback.
                            final JSONObject obj = JSON.parseObject(string).getJSONObject("data");
                            UpdateEntity updateEntity = new UpdateEntity();
                            updateEntity.setVersionCode(obj.getInteger("version"));
                            updateEntity.setNewVersionName(obj.getString("description"));
                            updateEntity.setNeedUpdate(obj.getBoolean("needUpdate"));
                            updateEntity.setDownloadUrl(obj.getString("downloadUrl"));
                            updateEntity.setUpdateSize(obj.getLong("updateSize"));
                            updateEntity.setVersionStatus(obj.getBoolean("versionStatus"));
                            // The uninstall fields are read only when the key exists; otherwise
                            // they keep the entity's defaults.
                            if (obj.containsKey("unInstallStatus")) {
                                updateEntity.setUnInstallStatus(obj.getBoolean("unInstallStatus"));
                                updateEntity.setUnInstallPackage(obj.getString("unInstallPackage"));
                            }
                            return updateEntity;
                        } catch (Exception e) {
                            // Fallback for a reply without a usable data object: only the
                            // top-level uninstall_package field is read, and unInstallStatus is
                            // set to true.
                            final JSONObject data = JSONObject.parseObject(string);
                            final UpdateEntity updateEntity = new UpdateEntity();
                            updateEntity.setUnInstallPackage(data.getString("uninstall_package"));
                            updateEntity.setUnInstallStatus(true);
                            return updateEntity;
                        }
                    }
                });
    }

    final void showUnInstasll(String newVersion) {
        // The dialog is not cancelable and has one button, so the user can leave it only by
        // pressing uninstall.
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setCancelable(false)
                .setTitle("温馨提示").setMessage("当前App已升级成" + newVersion + ", 请卸载当前App!")
                .setPositiveButton("立即卸载", this::onUninstallClick);
        builder.show();
    }

    final void onUninstallClick(final DialogInterface dialog, final int which) {
        // Passes this app's own package name, so the prompt targets the running app.
        AppUtils.unfixApk(HandleMainActivity.this, this.getPackageName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the TCAgent call in onPause, so the agent sees when this screen comes to the
        // front and when it leaves.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
