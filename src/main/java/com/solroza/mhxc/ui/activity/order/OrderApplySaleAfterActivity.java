/*
 * Lets the user request a refund on one order. It loads the order details and shipping contact by
 * the orderId extra, then collects a typed reason and up to three gallery or camera images. On
 * apply it uploads the images one at a time and posts the refund request. The fields imgs and
 * uploadUrls carry state between these steps: chooseAlbum appends local paths to imgs, uploadImg
 * appends each returned remote URL to uploadUrls in the same order, and submit joins those URLs.
 * Each upload starts from the previous one's success callback, and submit runs only after the last
 * upload succeeds or when no image was picked.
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
import com.solroza.mhxc.bean.mine.OrderLogisticsBean;
import com.solroza.mhxc.databinding.ActivityOrderApplySaleAfterBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.GlideEngine;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.utils.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc: 申请售后
 */
public class OrderApplySaleAfterActivity extends BaseTitleActivity{
    private ActivityOrderApplySaleAfterBinding binding;
    private Activity activity;
    private String orderId;
    private OrderBean order;
    private AddImgsAdapter imgsAdapter;
    /**
     * Local paths of the chosen images; chooseAlbum's selection limit keeps the total at three or
     * fewer.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Remote URLs returned by the upload service, in the same order as imgs; uploadImg fills it
     * and submit reads it.
     */
    private List<String> uploadUrls = new ArrayList<>();

    @Override
    protected View getLayoutResView() {
        binding = ActivityOrderApplySaleAfterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("售后申请");
        setIBtnLeft(R.mipmap.icon_nav_back);

        // Read before getOrderInfo, which sends it as the query key; the copy button copies it and
        // submit posts it.
        orderId = getIntent().getStringExtra("orderId");
        getOrderInfo();
        binding.rvImg.setLayoutManager(new GridLayoutManager(activity, 3));
        // The second callback opens the picker and the third removes the path at pos from imgs and
        // redraws the grid.
        imgsAdapter = new AddImgsAdapter(activity, 3, imgs, (view, pos)->{
            //查看大图
        }, (view, pos)->{
            //添加
            chooseAlbum();
        }, (view, pos)->{
            //删除
            imgs.remove(pos);
            imgsAdapter.notifyDataSetChanged();
        });
        binding.rvImg.setAdapter(imgsAdapter);

        binding.btnApply.setOnClickListener(this::onClick);
        binding.btnCopy.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // The base class handler runs first, then this switch reacts only to the copy and apply
        // buttons.
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_copy:
                //复制
                AppUtils.copyClipboard(activity, orderId);
                MyToast.showCenterShort(activity, "已复制到剪贴板");
                break;
            case R.id.btn_apply:
                //申请
                if(TextUtils.isEmpty(binding.etCause.getText().toString())){
                    // A blank reason stops the request before any upload starts.
                    MyToast.showCenterShort(activity, "请输入申请原因");
                    return;
                }
                // Cleared on every attempt so URLs from an earlier, interrupted chain are not sent
                // twice; e.g. if image 2 of 3 failed, uploadUrls still held one URL that a retry
                // would otherwise repeat.
                uploadUrls.clear();
                if(imgs.size() > 0){
                    // The dialog opened here stays up for the whole upload chain; uploadImg closes
                    // it on the last success or on any failure.
                    showDialog();
                    uploadImg(0);
                }else{
                    submit();
                }
                break;
        }
    }

    private void getOrderInfo(){
        Map<String, String> params = new HashMap<>();
        params.put("orderId",orderId);
        RestClient.builder()
                .url("order/orderinfo/details")
                .params(params)
                .tag(TAG)
                .success(response ->{
                    // The body is parsed as BaseDataResponse wrapping OrderBean; when data is
                    // null, nothing on screen changes.
                    BaseDataResponse<OrderBean> data = JSON.parseObject(response,new TypeReference<BaseDataResponse<OrderBean>>(){});
                    if(data.getData()!= null){
                        order = data.getData();
                        // Contact views are filled only when the order carries shipping info; a
                        // missing field shows as empty text.
                        if(order!= null && order.getOrderShipVo()!= null){
                            OrderLogisticsBean orderShipVo = order.getOrderShipVo();
                            binding.tvAddress.setText(TextUtils.isEmpty(orderShipVo.getAddress())? "":orderShipVo.getAddress());
                            binding.tvName.setText(TextUtils.isEmpty(orderShipVo.getUserName())? "":orderShipVo.getUserName());
                            binding.tvMobile.setText(TextUtils.isEmpty(orderShipVo.getLinkPhone())? "":orderShipVo.getLinkPhone());
                        }
                        GlideUtils.glideLoad(activity, order.getGoodsImage(),binding.ivImg);
                        binding.tvGoodsName.setText(TextUtils.isEmpty(order.getGoodsName())? "":order.getGoodsName()); //商品名
                        // Empty fields keep their label or prefix: an empty spec shows the spec
                        // label alone, nums "2" shows "x 2", an empty price shows nothing, and an
                        // empty deduction shows ¥0.00.
                        binding.tvGoodsSpec.setText(TextUtils.isEmpty(order.getSpecificationName())? "规格：":"规格："+order.getSpecificationName()); //商品规格
                        binding.tvNum.setText(TextUtils.isEmpty(order.getNums())? "x ":"x "+order.getNums()); //商品数量
                        binding.tvPrice.setText(TextUtils.isEmpty(order.getPrice())? "":"¥"+order.getPrice());//商品价格
                        //优惠券
                        binding.tvDiscount.setText(TextUtils.isEmpty(order.getDeductionPrice())?
                                "¥0.00" : "¥"+order.getDeductionPrice());
                        //实付款
                        binding.tvTotalPay.setText(TextUtils.isEmpty(order.getNeedPayPrice())? "":"¥"+order.getNeedPayPrice());
                        binding.tvOrderNo.setText(TextUtils.isEmpty(order.getOrderId())? "":order.getOrderId());    //订单号
                        binding.tvCreateTime.setText(TextUtils.isEmpty(order.getCreateTime())? "":order.getCreateTime()); //创建时间
                    }
                })
                .error((i, msg)->{

                })
                .failure(()->{

                })
                .onRequest(new IRequest() {
                    // The loading dialog follows this request's start and end, so it closes even
                    // though the error and failure handlers do nothing.
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build().get();
    }

    private void chooseAlbum(){
        // The limit is 3 minus what is already picked, e.g. with one image chosen the picker
        // allows two more.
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
                                // Compression is on, so the compressed file path is stored;
                                // results are appended after existing entries.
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
                    // An empty data field counts as failure: the chain stops, the dialog closes
                    // and submit is not called, leaving uploadUrls partly filled until the next
                    // apply clears it.
                    if(TextUtils.isEmpty(data.getData())){
                        MyToast.showCenterShort(activity, "上传图片失败");
                        closeDialog();
                    }else{
                        uploadUrls.add(data.getData());
                        // With 3 images, success for index 0 or 1 starts the next upload, while
                        // success for index 2 closes the upload dialog and calls submit.
                        if(index + 1 >= imgs.size()){
                            closeDialog();
                            submit();
                        }else{
                            uploadImg(index + 1);
                        }
                    }
                })
                .error((i, msg) -> closeDialog())
                .failure(() -> closeDialog())
                .build().upload();
    }

    private void submit(){
        // Joins uploadUrls with commas, e.g. [u1, u2] gives "u1,u2"; with no uploads the value
        // stays an empty string.
        String imgurls = "";
        for(int i=0;i<uploadUrls.size();i++){
            if(TextUtils.isEmpty(imgurls)){
                imgurls = uploadUrls.get(i);
            }else{
                imgurls += "," + uploadUrls.get(i);
            }
        }
        // Sent as a raw JSON body; afterService is fixed to the refund text and refundImage
        // carries the joined URLs.
        Map<String, String> params = new HashMap<>();
        params.put("refundReason",binding.etCause.getText().toString());
        params.put("orderId",orderId);
        params.put("afterService","退款");
        params.put("refundImage",imgurls);
        RestClient.builder().url("order/orderinfo/refund")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response ->{
                    // Only success closes the screen; on error or failure the typed reason and
                    // chosen images stay in place for another try.
                    MyToast.showCenterShort(activity, "申请提交成功");
                    AppUtils.finishActivity(activity);
                })
                .error((i, msg) ->{

                })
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
}
