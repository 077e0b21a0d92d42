/*
 * Checks the server for a newer build and, if one exists, offers it, downloads the package and
 * hands it to the system installer. getVersion's callback compares version codes and either closes
 * the screen or fills the dialog through showVersion. Tapping update reaches downLoadApk through
 * verifyStoragePermissions or onRequestPermissionsResult. The download thread reports through
 * mHandler, which moves the progress bar and, at end of stream, calls installApk; only a package
 * matching this app's name and signatures is installed.
 */
package com.solroza.mhxc.ui.activity.Login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.application.MyApplication;
import com.solroza.mhxc.bean.VersionInfo;
import com.solroza.mhxc.databinding.DialogVersionBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.activity.MainActivity;
import com.solroza.mhxc.ui.base.BaseActivity;
import com.solroza.mhxc.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class UpdataActivity extends BaseActivity {

    /**
     * What codes for mHandler: DOWN_UPDATE refreshes the progress bar, and DOWN_OVER starts
     * installApk.
     */
    private static final int DOWN_UPDATE = 1;

    private static final int DOWN_OVER = 2;

    private Thread downLoadThread;

    /**
     * Percent complete, written by the download thread and read on the main thread when
     * DOWN_UPDATE arrives.
     */
    private int progress;

    /**
     * Checked after each chunk is written; once true, the loop stops without sending DOWN_OVER, so
     * no install is attempted.
     */
    private boolean interceptFlag = false;

    /**
     * The update button's label, which onRequestPermissionsResult restores when permission is
     * refused. verifyStoragePermissions changes it only on the already-granted path.
     */
    private String textdown = "立即更新";

    private Dialog downloadDialog;

    private UpdataActivity activity;

    private DialogVersionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogVersionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        getVersion();
    }

    // 存储权限
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Downloads straight away only if write permission is already granted; otherwise the download
     * starts from onRequestPermissionsResult once the user grants it.
     */
    public void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        try {
            int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                textdown = "正在更新";
                downLoadApk();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a GET to "sys/version/getNoAll" with type "0" and version "3". The error and failure
     * callbacks are empty, and a null data field does nothing, so in those cases the screen stays
     * open with nothing filled in.
     */
    private void getVersion() {
        HashMap map = new HashMap();
        map.put("type", "0");
        map.put("version", "3");
        RestClient.builder()
                .url("sys/version/getNoAll")
                .params(map)
                .success(response -> {
                    BaseDataResponse<VersionInfo> result = JSON.parseObject
                            (response, new TypeReference<BaseDataResponse<VersionInfo>>() {
                            });
                    Log.d("version", response);
                    if (result.getData() != null) {
                        VersionInfo versionInfo = result.getData();
                        String currentVersionCode = AppUtils.getAppVersionCode(activity);
                        // The URL is stored before any comparison; the download runs with
                        // whatever link the server returned.
                        URL_down = versionInfo.getAndroidUrl();//获得下载连接
                        // An empty server code becomes "0", so current "12" against it gives -1
                        // and the screen closes. A non-numeric code makes the BigDecimal
                        // constructor throw; the catch below swallows it, and neither showVersion
                        // nor finish runs.
                        String newVersionCode = TextUtils.isEmpty(versionInfo.getVersionCode()) ? "0" : versionInfo.getVersionCode();
                        try {
                            BigDecimal currentCode = new BigDecimal(TextUtils.isEmpty(currentVersionCode) ? "0" : currentVersionCode);
                            BigDecimal newCode = new BigDecimal(newVersionCode);
                            // compareTo returns -1, 0 or 1; only a newer server version is
                            // offered. For example, current "12" against new "12" gives 0 and the
                            // screen closes.
                            int type = newCode.compareTo(currentCode);
                            // Codes are compared numerically: current "12" and new "13" give 1 and
                            // the dialog is shown, while "12.0" equals "12".
                            if (type == 1) {//大于当前版本
                                showVersion(versionInfo);
                            } else {
                                finish();
                            }
                        } catch (Exception e) {

                        }

                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs there.
     * This lets the download thread move the progress bar and start the installer.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    binding.progress.setProgress(progress);
                    break;
                case DOWN_OVER:
                    installApk();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Built from the external storage root; mkdir in the runnable creates only this last directory
     * level.
     */
    private final String savePath = Environment.getExternalStorageDirectory() + "/updatedemo/";

    private final String saveFileName = savePath + "lanshanqingmu.apk";


    private Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(URL_down);
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // The content length is the denominator for progress. For example, 307200 bytes
                // read of 1228800 gives (0.25)*100 = 25.
                int length = conn.getContentLength();
                is = conn.getInputStream();
                File file = new File(savePath);

                if (!file.exists()) {
                    file.mkdir();
                }
                File apkFile = new File(saveFileName);
                fos = new FileOutputStream(apkFile);
                int count = 0;
                byte[] buffer = new byte[1024];
                while (true) {
                    int numread = is.read(buffer);
                    count += numread;
                    progress = (int) (((float) count / length) * 100);
                    mHandler.sendEmptyMessage(DOWN_UPDATE);
                    // A read result of zero or less ends the loop, and this is the only path that
                    // sends DOWN_OVER. An exception leaves the partial file on disk and sends
                    // nothing.
                    if (numread <= 0) {
                        // 下载完成通知安装
                        mHandler.sendEmptyMessage(DOWN_OVER);
                        break;
                    }
                    fos.write(buffer, 0, numread);
                    if (interceptFlag) {
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closed here so that a failed read or write leaves no stream or connection open.
                try {
                    if (fos != null) fos.close();
                    if (is != null) is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (conn != null) conn.disconnect();
            }
        }
    };

    private String URL_down;


    /**
     * Fills the dialog from VersionInfo, showing empty fields as blank. An empty isMust counts as
     * "0", where the close icon is visible; any other value hides it, and onBackPressed also
     * treats "1" specially.
     */
    private void showVersion(VersionInfo data) {
        binding.tvTitle.setText("蓝山青木v" + (TextUtils.isEmpty(data.getVersionName()) ? "" : data.getVersionName()) + "发版啦");
        binding.tvContent.setText(!TextUtils.isEmpty(data.getContent()) ? data.getContent() : "");
        isMust = TextUtils.isEmpty(data.getIsMust()) ? "0" : data.getIsMust();
        if (isMust.equals("0")) {//非强制升级
            binding.ivClose.setVisibility(View.VISIBLE);
        } else {
            binding.ivClose.setVisibility(View.GONE);
        }
        binding.ivClose.setOnClickListener(v -> AppUtils.startActivity(UpdataActivity.this, new Intent(this, MainActivity.class), true));
        binding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission is checked first; the progress bar and label change afterwards on
                // the same tap, whichever path the permission takes.
                verifyStoragePermissions(UpdataActivity.this);
                binding.progress.setVisibility(View.VISIBLE);
                binding.tvUpdate.setText("正在更新");
            }
        });
    }

    String isMust = "";

    /**
     * super.onBackPressed closes the screen first. When the update is marked "1",
     * MyApplication.exit() also runs.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isMust.equals("1")) {
            MyApplication.exit();
        }
    }

    protected void downLoadApk() {
        downLoadThread = new Thread(mdownApkRunnable);
        downLoadThread.start();
    }

    /**
     * Runs on the main thread via DOWN_OVER. A missing file returns silently, and a file failing
     * the signature check is deleted so it never reaches the installer.
     */
    protected void installApk() {
        File apkfile = new File(saveFileName);
        if (!apkfile.exists()) {
            return;
        }
        if (!isSignedLikeThisApp(apkfile)) {
            apkfile.delete();
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android 7.0
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apkfile), "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        }
        startActivity(i);
    }

    /**
     * Returns true only when the archive parses, both sides report at least one signature, the
     * archive's package name equals this app's, and the two signature sets are equal regardless of
     * order. Any exception gives false. For example, a package signed with the same certificate
     * but under a different package name fails at the name check.
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            if (!getPackageName().equals(archive.packageName)) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures)).equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            return false;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Downloads only with storage permission; a refusal offers the update button again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downLoadApk();
        } else {
            binding.tvUpdate.setText(textdown);
        }
    }

}
