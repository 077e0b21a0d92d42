/*
 * Lets the user post a review of one order's goods. The OrderBean passed in the intent supplies
 * the image, the name and the order id. The user writes text and may attach up to three images;
 * adding images first asks for storage read permission, then opens the picker. On submit the
 * images upload one at a time through uploadImg, which appends each returned URL to uploadUrls.
 * submit then joins those URLs and posts them with the text.
 */
package com.solroza.mhxc.ui.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.AddImgsAdapter;
import com.solroza.mhxc.bean.mine.OrderBean;
import com.solroza.mhxc.databinding.ActivityOrderCommentBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.GlideEngine;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.utils.MyToast;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCommentActivity extends BaseTitleActivity{
    private ActivityOrderCommentBinding binding;
    private Activity activity;
    private AddImgsAdapter imgsAdapter;
    private OrderBean order;
    /**
     * Local paths of the chosen images; the picker's limit keeps the total at three or fewer.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Remote URLs in the same order as imgs, filled by uploadImg and joined by submit.
     */
    private List<String> uploadUrls = new ArrayList<>();

    @Override
    protected View getLayoutResView() {
        binding = ActivityOrderCommentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("评价");
        setIBtnLeft(R.mipmap.icon_nav_back);

        // The intent must carry a serializable OrderBean under "order"; the next line reads it at
        // once, and submit later reads its order id.
        order = (OrderBean) getIntent().getSerializableExtra("order");
        GlideUtils.glideLoad(activity, order.getGoodsImage(), binding.ivImg);
        binding.tvGoodsName.setText(TextUtils.isEmpty(order.getGoodsName())? "" : order.getGoodsName() );

        binding.rvImg.setLayoutManager(new GridLayoutManager(activity, 3));
        imgsAdapter = new AddImgsAdapter(activity, 3, imgs, (view, pos)->{
            //查看大图
        }, (view, pos)->{
            //添加
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .onGranted(per -> {
                        // The picker opens only after the runtime grant; a denial shows a toast
                        // and leaves imgs unchanged.
                        chooseAlbum();
                    })
                    .onDenied(per -> {
                        MyToast.showCenterShort(OrderCommentActivity.this, "请授予相关权限");
                    })
                    .start();
        }, (view, pos)->{
            //删除
            imgs.remove(pos);
            imgsAdapter.notifyDataSetChanged();
        });
        binding.rvImg.setAdapter(imgsAdapter);

        binding.btnSubmit.setOnClickListener((v)->{
            // Empty review text stops the submit before any upload.
            if(TextUtils.isEmpty(binding.etContent.getText().toString())){
                MyToast.showCenterShort(activity, "请输入您的建议");
                return;
            }
            // Cleared each time so URLs from an earlier, interrupted upload chain are not posted
            // twice.
            uploadUrls.clear();
            if(imgs.size() > 0){
                // This dialog stays up across the upload chain; uploadImg closes it on the last
                // success or on any failure.
                showDialog();
                uploadImg(0);
            }else{
                submit();
            }
        });
    }

    private void submit(){
        // Comma-joins the URLs, e.g. [u1, u2, u3] gives "u1,u2,u3"; with no images image is sent
        // as an empty string.
        String imgurls = "";
        for(int i=0;i<uploadUrls.size();i++){
            if(TextUtils.isEmpty(imgurls)){
                imgurls = uploadUrls.get(i);
            }else{
                imgurls += "," + uploadUrls.get(i);
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("content",binding.etContent.getText().toString());
        // The order id comes from the passed bean, not from a separate extra.
        params.put("orderId",order.getOrderId());
        params.put("image",imgurls);
        RestClient.builder().url("order/orderinfo/evaluate")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response ->{
                    // Success closes the screen; a request error shows the server message and
                    // keeps the text and images.
                    MyToast.showCenterShort(activity, "评论成功");
                    AppUtils.finishActivity(activity);
                })
                .error((i, msg) -> MyToast.showCenterShort(activity, msg))
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build().post();
    }

    private void chooseAlbum(){
        // The limit is 3 minus the images already chosen, e.g. two picked leaves room for one.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)	// 多选
                .maxSelectNum(3 - imgs.size())
                .isCamera(true) // 是否显示拍照按钮
                .isCompress(true)// 是否压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if(result.size()> 0){
                            for (int i=0; i<result.size(); i++){
                                // Compression is on, so the compressed path is stored, appended
                                // after existing entries.
                                imgs.add(result.get(i).getCompressPath());
                            }
                            imgsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void uploadImg(int index){
        // Uploads the one file at imgs[index]; index must be below imgs.size().
        RestClient.builder().url("https://upload.example:9999/upload/videoUpload")
                .file(imgs.get(index))
                .success(response->{
                    BaseDataResponse<String> data = JSON.parseObject(response,new TypeReference<BaseDataResponse<String>>(){});
                    // An empty data field ends the chain without submitting; uploadUrls keeps what
                    // it had until the next submit clears it.
                    if(TextUtils.isEmpty(data.getData())){
                        MyToast.showCenterShort(activity, "上传图片失败");
                        closeDialog();
                    }else{
                        uploadUrls.add(data.getData());
                        // With 2 images, success for index 0 starts index 1, and success for index
                        // 1 closes the dialog and calls submit.
                        if(index + 1 >= imgs.size()){
                            closeDialog();
                            submit();
                        }else{
                            uploadImg(index + 1);
                        }
                    }
                })
                .error((i, msg) -> {
                    // A request error gets the same toast as an empty result; a failure only
                    // closes the dialog.
                    MyToast.showCenterShort(activity, "上传图片失败");
                    closeDialog();
                })
                .failure(() -> closeDialog())
                .build().upload();
    }
}
