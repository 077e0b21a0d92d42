/*
 * Creates or edits one shipping address, with the intent extra "type" choosing the mode: 1 fills
 * the form from the passed AddressBean and lets the right title button delete it, while any other
 * value starts with an empty form. The region line is chosen in a bottom dialog of three linked
 * wheels, which is rebuilt from the bundled province XML each time it opens. Confirming the dialog
 * writes the joined names into tvCity and keeps the province name for the request. The confirm
 * button checks the four fields, then posts the form as JSON to save when type is 0, or to update
 * otherwise. Each successful save, update or delete shows a toast and finishes the screen.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.AddressBean;
import com.solroza.mhxc.databinding.ActivityAddressEditBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.MyToast;
import com.solroza.mhxc.weight.MyDialog;
import com.solroza.mhxc.weight.wheelview.ArrayWheelAdapter;
import com.solroza.mhxc.weight.wheelview.CityModel;
import com.solroza.mhxc.weight.wheelview.DistrictModel;
import com.solroza.mhxc.weight.wheelview.ProvinceModel;
import com.solroza.mhxc.weight.wheelview.WheelView;
import com.solroza.mhxc.weight.wheelview.XmlParserHandler;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class AddressEditActivity extends BaseTitleActivity {

    /**
     * Assigned in getLayoutResView, and initView reads it at once, so the layout must be inflated
     * before initView runs.
     */
    private ActivityAddressEditBinding binding;
    private Activity activity;
    /**
     * Filled only when type is 1; edit and del read its id, so both rely on edit mode having
     * supplied an address.
     */
    private AddressBean addressBean;
    /**
     * 1 means edit mode; a missing extra gives 0, which means add mode.
     */
    private int type;
    /**
     * Tracks the default flag sent as isDefault 1 or 0; the switch mirrors it.
     */
    private boolean isCheck=false;
    /**
     * Province names in the order the XML lists them, so a wheel index maps straight to a name;
     * filled by showDistrict.
     */
    private String[] mProvinceDatas;
    private String[] cities;
    private String[] districts;
    /**
     * Keyed by province name to its city names, while mDistrictDatas is keyed by city name to its
     * district names; two cities with the same name share whichever district array was put last.
     */
    private Map<String, String[]> mCitisDatas = new HashMap<>();
    private Map<String, String[]> mDistrictDatas = new HashMap<>();
    /**
     * Set only when the region dialog is confirmed, so it stays null until then; edit then leaves
     * the key out, while save puts it in anyway.
     */
    private String province;
    /**
     * Sets the title, button text and prefilled values from the mode, then sends all three
     * clickable views to onClicks.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        activity=this;
        type = getIntent().getIntExtra("type", 0);

        setIBtnLeft(R.mipmap.icon_nav_back);

        if (type == 1) {
            addressBean = (AddressBean) getIntent().getSerializableExtra("address");

            setOnTitle("编辑地址");
            setRight("删除地址", "#222222");
            // Without an "address" extra the form stays empty, though the title and delete button
            // still show edit mode.
            if (addressBean != null) {
                binding.etName.setText(TextUtils.isEmpty(addressBean.getUserName()) ? "" : addressBean.getUserName());
                binding.etName.setSelection(binding.etName.getText().toString().length());
                binding.etMobile.setText(TextUtils.isEmpty(addressBean.getLinkPhone()) ? "" : addressBean.getLinkPhone());
                binding.tvCity.setText(TextUtils.isEmpty(addressBean.getAddress()) ? "" : addressBean.getAddress());
                binding.etAddress.setText(TextUtils.isEmpty(addressBean.getDetailsAddress()) ? "" : addressBean.getDetailsAddress());
                // Only the string "1" turns the default flag on; null, empty or any other value
                // leaves it off, and the switch is set from the same flag.
                String isDefult= !TextUtils.isEmpty(addressBean.getIsDefault()) ?addressBean.getIsDefault():"";

                isCheck=isDefult.equals("1");
                binding.sV.setChecked(isCheck);
            }
            binding.btnConfirm.setText("保存");
        } else {
            setOnTitle("添加地址");
            binding.btnConfirm.setText("确认添加");
        }

        binding.tvCity.setOnClickListener(this::onClicks);
        binding.btnConfirm.setOnClickListener(this::onClicks);
        binding.btnDefault.setOnClickListener(this::onClicks);
    }



    /**
     * Delete is offered only in edit mode; in add mode the base behaviour runs and nothing else
     * happens.
     */
    @Override
    public void onClickRight() {
        super.onClickRight();
        if(type==1){
            showDel();
        }
    }

    @Override
    protected View getLayoutResView() {
        binding= ActivityAddressEditBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Deletion starts only from the dialog's confirm button, which dismisses the dialog before
     * sending the request.
     */
    private void showDel() {
        View view = getLayoutInflater().inflate(R.layout.dialog_common, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);

        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            del();
        });
    }

    /**
     * Sends the id as a GET parameter; on error or failure nothing happens, so the screen stays
     * open while onRequest still shows and closes the loading dialog.
     */
    private void del() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", addressBean.getId());
        RestClient.builder()
                .url("user/address/delete")
                .params(map)
                .tag(TAG)
                .success(result -> {
                    MyToast.showCenterShort(activity, "删除成功");
                    AppUtils.finishActivity(activity);
                })
                .error((code, msg) -> {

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
                .build()
                .get();
    }

    /**
     * Shared click handler that dispatches on the view id; the default button flips isCheck and
     * sets the switch to match, so the two never disagree.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btn_default:
                isCheck=!isCheck;
                if(isCheck){
                    binding.sV.setChecked(true);
                }else {
                    binding.sV.setChecked(false);
                }
                break;
            case R.id.tv_city:
                showDistrict();
                break;
            case R.id.btn_confirm:
                // Checks run in order and stop at the first failure, so only one toast is shown,
                // for the first field that is wrong.
                if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                    MyToast.showCenterShort(activity, "请填写收货人姓名");
                    return;
                }
                // Only the length is checked: "1380013800" has 10 characters and is refused, while
                // any 11 characters pass.
                if (binding.etMobile.getText().toString().length() != 11) {
                    MyToast.showCenterShort(activity, "请填写正确的收货人手机号");
                    return;
                }
                // tvCity is empty until the region dialog is confirmed, unless edit mode filled it
                // from the address.
                if (TextUtils.isEmpty(binding.tvCity.getText().toString())) {
                    MyToast.showCenterShort(activity, "请选择收货地址");
                    return;
                }
                if (TextUtils.isEmpty(binding.etAddress.getText().toString())) {
                    MyToast.showCenterShort(activity, "请填写详细地址");
                    return;
                }
                if (type == 0) {
                    save();
                } else {
                    edit();
                }
                break;
        }
    }

    /**
     * Same body as save plus the id; in edit mode "address" is whatever tvCity shows, which is the
     * stored text unless the region was picked again.
     */
    private void edit() {
        Map<String, Object> map=new HashMap<>();
        map.put("id",addressBean.getId());
        map.put("userName",binding.etName.getText().toString());
        map.put("linkPhone",binding.etMobile.getText().toString());
        map.put("address",binding.tvCity.getText().toString());
        if (!TextUtils.isEmpty(province)) {
            map.put("province", province);
        }
        map.put("detailsAddress",binding.etAddress.getText().toString());
        // The flag is sent as the number 1 or 0, not as the "1" string that initView reads back.
        map.put("isDefault",isCheck?1:0);
        RestClient.builder()
                .url("user/address/update")
                .raw(JSON.toJSONString(map))
                .tag(TAG)
                .success(result -> {
                    MyToast.showCenterShort(activity, "修改成功");
                    AppUtils.finishActivity(activity);
                })
                .error((code, msg) -> {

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
                .build()
                .post();
    }

    /**
     * Builds the body from the form and posts it as raw JSON; the three validated fields and the
     * detail address come straight from the views.
     */
    private void save() {
        Map<String, Object> map=new HashMap<>();
        map.put("userName",binding.etName.getText().toString());
        map.put("linkPhone",binding.etMobile.getText().toString());
        map.put("address",binding.tvCity.getText().toString());
        map.put("province", province);
        map.put("detailsAddress",binding.etAddress.getText().toString());
        map.put("isDefault",isCheck?1:0);
        RestClient.builder()
                .url("user/address/save")
                .raw(JSON.toJSONString(map))
                .tag(TAG)
                .success(result -> {
                    MyToast.showCenterShort(activity, "添加成功");
                    AppUtils.finishActivity(activity);
                })
                .error((code, msg) -> {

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
                .build()
                .post();
    }

    /**
     * Parses the province XML into the name arrays and maps, fills the three wheels, and keeps
     * them linked so that changing a higher wheel resets the ones below it.
     */
    private void showDistrict() {
        View view = getLayoutInflater().inflate(R.layout.dialog_district, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);

        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        WheelView wv1 = view.findViewById(R.id.wv1);
        WheelView wv2 = view.findViewById(R.id.wv2);
        WheelView wv3 = view.findViewById(R.id.wv3);
        AssetManager asset = activity.getAssets();
        // Load the province / city / district tree from the bundled asset
        try {
            InputStream input = asset.open("province_data.xml");
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = spf.newSAXParser();
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(input, handler);
            input.close();
            List<ProvinceModel> provinceList = handler.getDataList();
            mProvinceDatas = new String[provinceList.size()];
            // For each province, records its name and builds its city-name array; for each city,
            // builds its district array keyed by the city name.
            for (int i = 0; i < provinceList.size(); i++) {
                mProvinceDatas[i] = provinceList.get(i).getName();
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] cityNames = new String[cityList.size()];
                for (int j = 0; j < cityList.size(); j++) {
                    cityNames[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j).getDistrictList();
                    String[] distrinctNameArray = new String[districtList.size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        distrinctNameArray[k] = districtList.get(k).getName();
                    }
                    mDistrictDatas.put(cityList.get(j).getName(), distrinctNameArray);
                }
                mCitisDatas.put(provinceList.get(i).getName(), cityNames);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        wv1.setViewAdapter(new ArrayWheelAdapter<String>(activity, mProvinceDatas));
        wv1.setVisibleItems(5);
        wv2.setVisibleItems(5);
        wv3.setVisibleItems(5);
        // A name with no entry becomes a single empty string, so the lower wheel shows one blank
        // row and index 0 stays valid.
        cities = mCitisDatas.get(mProvinceDatas[wv1.getCurrentItem()]);
        if (cities == null) {
            cities = new String[]{""};
        }
        wv2.setViewAdapter(new ArrayWheelAdapter<String>(activity, cities));
        wv2.setCurrentItem(0);
        // wv2 was just reset to 0, so this picks the districts of the first city.
        districts = mDistrictDatas.get(cities[wv2.getCurrentItem()]);
        if (districts == null) {
            districts = new String[]{""};
        }
        wv3.setViewAdapter(new ArrayWheelAdapter<String>(activity, districts));
        wv3.setCurrentItem(0);

        // Changing province reloads cities and resets the city and district wheels to their first
        // rows; moving to province 2, for example, loads mCitisDatas for mProvinceDatas[2] and
        // then the districts of that province's first city.
        wv1.addChangingListener((wheel, oldValue, newValue) -> {
            cities = mCitisDatas.get(mProvinceDatas[wv1.getCurrentItem()]);
            if (cities == null) {
                cities = new String[]{""};
            }
            wv2.setViewAdapter(new ArrayWheelAdapter<String>(activity, cities));
            wv2.setCurrentItem(0);
            districts = mDistrictDatas.get(cities[wv2.getCurrentItem()]);
            if (districts == null) {
                districts = new String[]{""};
            }
            wv3.setViewAdapter(new ArrayWheelAdapter<String>(activity, districts));
            wv3.setCurrentItem(0);
        });

        // Changing city only reloads districts, using the cities array that the province wheel
        // last set.
        wv2.addChangingListener((wheel, oldValue, newValue) -> {
            districts = mDistrictDatas.get(cities[wv2.getCurrentItem()]);
            if (districts == null) {
                districts = new String[]{""};
            }
            wv3.setViewAdapter(new ArrayWheelAdapter<String>(activity, districts));
            wv3.setCurrentItem(0);
        });

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            province = mProvinceDatas[wv1.getCurrentItem()];
            // Names are joined with no separator, so province "P", city "C" and district "D" give
            // "PCD"; a blank placeholder adds nothing to the text.
            String str = mProvinceDatas[wv1.getCurrentItem()] + cities[wv2.getCurrentItem()] + districts[wv3.getCurrentItem()];
            binding.tvCity.setText(str);
        });
    }
}
