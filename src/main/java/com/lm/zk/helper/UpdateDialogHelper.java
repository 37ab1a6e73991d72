package com.lm.zk.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;

import com.lm.zk.databinding.DialogUpdateBinding;
import com.lm.zk.ui.dialog.MyDialog;
import com.lm.zk.widget.toast.Toast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

/**
 * 强制更新: a dialog that cannot be dismissed; its button downloads the APK with progress and
 * hands it to the system installer.
 */
public class UpdateDialogHelper {

    /** Must match the provider authority in the manifest (paths in res/xml/file_paths.xml). */
    public static final String FILE_PROVIDER = "com.lm.zk.fileprovider";
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    public static void showForceUpdateDialog(final Activity activity, final String downloadUrl, String size, final int versionCode) {
        final DialogUpdateBinding binding = DialogUpdateBinding.inflate(LayoutInflater.from(activity));
        binding.setContent("新版本: " + versionCode + "\n大小: " + size);
        binding.setDownloadProgress(0);

        final MyDialog dialog = new MyDialog(activity, 0);
        // force update: neither back nor a touch outside closes it
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(binding.getRoot());

        binding.updateBtn.setOnClickListener(v -> download(activity, binding, downloadUrl, versionCode));
        dialog.show();
    }

    private static void download(final Activity activity, final DialogUpdateBinding binding, String downloadUrl, int versionCode) {
        // external files dir: the place file_paths.xml shares with the installer
        File dir = activity.getExternalFilesDir(null);
        if (dir == null || downloadUrl == null) {
            showMessage(activity, "下载失败，请重试");
            return;
        }
        // one download at a time
        binding.updateBtn.setEnabled(false);
        binding.setDownloadProgress(0);
        OkHttpUtils.get()
                .url(downloadUrl)
                .build()
                .execute(new FileCallBack(dir.getAbsolutePath(), "update_" + versionCode + ".apk") {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        binding.setDownloadProgress((int) (progress * 100));
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        binding.updateBtn.setEnabled(true);
                        showMessage(activity, "下载失败，请重试");
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        binding.setDownloadProgress(100);
                        // the dialog stays: the button now installs the downloaded file again
                        binding.updateBtn.setEnabled(true);
                        binding.updateBtn.setOnClickListener(v -> install(activity, file));
                        install(activity, file);
                    }
                });
    }

    /** Opens the system installer on the APK through the app's FileProvider. */
    private static void install(Activity activity, File apk) {
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_TYPE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showMessage(activity, "无法打开安装程序");
        }
    }

    private static void showMessage(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
