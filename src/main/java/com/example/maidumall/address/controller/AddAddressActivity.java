/*
 * Runs the screen where a user creates or edits a delivery address: a name, a phone number, a
 * three-level region (province, city, area), a street line and a default flag. On start it reads
 * the intent extras and fills the form when an address to edit is passed. It loads the region tree
 * from a cached object or from a bundled asset file, and requests hot regions from the server.
 * Tapping the region field opens a bottom popup whose AddressSelector walks the tree tab by tab,
 * writing the chosen ids and names into saveId and saveName. Saving posts those ids with the text
 * fields and returns a result code to the caller; deleting asks for confirmation first.
 */
package com.example.maidumall.address.controller;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.example.maidumall.R;
import com.example.maidumall.address.model.AllCityBean;
import com.example.maidumall.address.model.HotAddressAdapter;
import com.example.maidumall.address.model.HotAddressBean;
import com.example.maidumall.address.model.ItemAddressReq;
import com.example.maidumall.address.model.SelectAddressBean;
import com.example.maidumall.address.view.AddressSelector;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.ToastDialog;
import com.example.maidumall.view.CommonPopWindow;
import com.example.maidumall.view.CurrencyBean;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 添加地址页
 */
public class AddAddressActivity extends BaseActivity implements HotAddressAdapter.OnItemClickListener, ToastDialog.ToastDialogClickListener {

    /**
     * These views are annotated for ButterKnife injection. onCreate reads viewHeader right after
     * super.onCreate, so the views must already be bound at that point.
     */
    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_delete)
    TextView headDelete;
    @BindView(R.id.view_header)
    View viewHeader;
    @BindView(R.id.address_clear)
    ImageView addressClear;
    @BindView(R.id.address_edit_name)
    EditText addressEditName;
    @BindView(R.id.address_edit_tel)
    EditText addressEditTel;
    @BindView(R.id.address_select_city)
    TextView addressSelectCity;
    @BindView(R.id.address_edit_street)
    EditText addressEditStreet;
    @BindView(R.id.switch_default)
    Switch switchDefault;
    @BindView(R.id.address_btn_keep)
    Button addressBtnKeep;

    /**
     * Starts as an empty bean so the field is non-null when neither the cache nor the asset
     * supplies one; netWork replaces it.
     */
    private AllCityBean allCityBean = new AllCityBean();
    /**
     * Cities of the province chosen last. A province pick, a hot-region pick or the restore in
     * dealWithAddressSelector sets it; tab 1 and city picks read it.
     */
    private List<AllCityBean.DataBean.ProvinceBean.CityBeanX> cityBeanXList;
    /**
     * Areas of the city chosen last. It is set the same ways as cityBeanXList and read by tab 2
     * and by area picks.
     */
    private List<AllCityBean.DataBean.ProvinceBean.CityBeanX.CityBean> areaBeanList;
    /**
     * Index 0 holds the province id, 1 the city id and 2 the area id. A pick at one level resets
     * the lower ids to 0. saveAddress sends these as the province, city and area params and copies
     * them into the result intent.
     */
    private int[] saveId = new int[3];//读取和上传
    /**
     * Names that match saveId by index. They are joined without separators into the region text,
     * e.g. province + city + area.
     */
    private String[] saveName = new String[3];
    /**
     * Taken from the "noDelete" extra. When true, the delete button stays hidden even in edit
     * mode.
     */
    private boolean isNoDelete; //是否有删除
    /**
     * Taken from the "type" extra. A non-empty value makes saveAddress return result 1002 with the
     * address fields; otherwise it returns 1003 with no extras.
     */
    private String type; //是否有返回类型
    /**
     * The address passed as "EditAddress". When it is non-null the screen is in edit mode: its id
     * is sent as addressId and used by the delete request.
     */
    private SelectAddressBean.DataBean dataBean;
    //热门地区
    private HotAddressBean hotAddressBean;
    /**
     * City and area item lists built while restoring a saved selection in dealWithAddressSelector.
     */
    private ArrayList<ItemAddressReq> itemAddressShi;
    private ArrayList<ItemAddressReq> itemAddressQu;
    /**
     * The hot-region grid inside the popup. It is reassigned each time a popup is built, and the
     * selector callbacks hide or show it.
     */
    private RecyclerView hotCityRv;
    /**
     * Filled by the hot-region request. The popup adapter receives this same list object, so
     * opening the popup before the response arrives shows it empty.
     */
    private List<HotAddressBean.Data> hotAddressBeanList = new ArrayList<>();
    /**
     * Records that the hot grid was hidden after a pick, so a popup opened again starts with the
     * grid hidden. Going back to tab 0 clears it.
     */
    private boolean isHotHid = false;


    /**
     * The order matters. The default title is set before initView so that edit mode can overwrite
     * it, and the region data is loaded before the click listeners can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //适配手机的状态栏
        int statusBarHeight1 = ImmersionBar.getStatusBarHeight(this);
        // The cast requires viewHeader's parent to be a LinearLayout. Adding the status bar height
        // as top margin pushes the header below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHeader.getLayoutParams();
        layoutParams.topMargin = statusBarHeight1;
        viewHeader.setLayoutParams(layoutParams);

        headTitle.setText("新建收货地址");
        // Both extras are read before initView, which uses isNoDelete to decide whether the delete
        // button shows.
        isNoDelete = getIntent().getBooleanExtra("noDelete", false);
        type = getIntent().getStringExtra("type");
        initView();
        netWork();
        initEvent();
    }


    /**
     * Returns the layout for the base class to inflate. It logs the page name each time it is
     * called.
     */
    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("AddAddressActivity页面");
        return R.layout.activity_add_address;
    }


    /**
     * Hides the soft keyboard as soon as the phone field holds exactly 11 characters, e.g. right
     * after the eleventh digit is typed. The characters themselves are not checked.
     */
    private void initEvent() {
        addressEditTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 11) {
                    hideInput();
                }
            }
        });
    }

    /**
     * Loads the region tree synchronously, from the "AllCityData" cache if present, otherwise from
     * the bundled asset. It then starts the asynchronous hot-region request.
     */
    private void netWork() {
        if (SPUtils.contains(this, "AllCityData")) {
            allCityBean = (AllCityBean) SPUtils.getObject(this, "AllCityData");
        } else {
            try {
                AssetManager assets = getAssets();
                // The asset is read as UTF-8 and its lines are appended without separators, which
                // still leaves a valid JSON text for Gson.
                InputStreamReader inputStreamReader = new InputStreamReader(assets.open("address_data.txt"), "UTF-8");
                BufferedReader bufReader = new BufferedReader(inputStreamReader);
                StringBuilder builder = new StringBuilder();
                String line = "";
                while ((line = bufReader.readLine()) != null)
                    builder.append(line);
                bufReader.close();
                inputStreamReader.close();
                String content = String.valueOf(builder);
                allCityBean = new Gson().fromJson(content, AllCityBean.class);
                // The parsed tree is cached only when its status is true, so a tree whose status
                // is false is parsed again from the asset the next time the screen opens.
                if (allCityBean.isStatus()) {
                    SPUtils.setObject(this, "AllCityData", allCityBean);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //获取热门城市
        OkGo.<String>get("https://app.shop.example/api/v1/address/get_hot").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("热门地区", response.body());
                HotAddressBean hotAddressBean = JSON.parseObject(response.body(), HotAddressBean.class);
                if (hotAddressBean != null && hotAddressBean.isStatus()) {
                    if (hotAddressBeanList != null) {
                        hotAddressBeanList.clear();
                    } else {
                        hotAddressBeanList = new ArrayList<>();
                    }
                    hotAddressBeanList.addAll(hotAddressBean.getData());
                }
            }
        });
    }


    /**
     * Sets up the street clear button and, in edit mode, fills the form and seeds saveId and
     * saveName from the passed address.
     */
    private void initView() {
        MyUtil.setTouchDelegate(headBack, 20);//扩大点击范围
        addressEditStreet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only when the street text is longer than 3 characters: 4
                // characters show it, 3 hide it. INVISIBLE keeps its space in the layout.
                if (s.length() > 3) {
                    addressClear.setVisibility(View.VISIBLE);
                } else {
                    addressClear.setVisibility(View.INVISIBLE);
                }
            }
        });

        //编辑状态
        dataBean = (SelectAddressBean.DataBean) getIntent().getSerializableExtra("EditAddress");
        if (dataBean != null) {
            headTitle.setText("编辑收货地址");
            addressEditName.setText(dataBean.getName());
            addressEditTel.setText(dataBean.getPhone());
            // The region text concatenates the three names with no separator, matching how the
            // selector callbacks build it.
            addressSelectCity.setText(dataBean.getProvince() + dataBean.getCity() + dataBean.getArea());
            addressEditStreet.setText(dataBean.getAddress());
            // Seeding the names and ids lets a save without opening the selector send the original
            // region. It also lets dealWithAddressSelector restore the tabs from these ids.
            saveName[0] = dataBean.getProvince(); //城市的名字
            saveName[1] = dataBean.getCity();
            saveName[2] = dataBean.getArea();

            saveId[0] = dataBean.getProvince_id();//城市的id
            saveId[1] = dataBean.getCity_id();
            saveId[2] = dataBean.getArea_id();
            headDelete.setVisibility(View.VISIBLE);
            // Only an isdefault of 1 turns the switch on. Any other value leaves it as the layout
            // set it.
            if (dataBean.getIsdefault() == 1) {
                switchDefault.setChecked(true);
            }
        }
        // noDelete overrides edit mode, hiding the delete button that was just made visible.
        if (isNoDelete) {
            headDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Builds and shows a bottom popup at 80% of the screen height, e.g. a 2000 px screen gives
     * Math.round(1600.0) = 1600 px. The view listener wires the close button, the hot grid and the
     * AddressSelector.
     */
    private void setAddressSelectorPopup(View view, List<AllCityBean.DataBean.ProvinceBean> provinceBeanList, List<HotAddressBean.Data> addressList) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_address_selector_bottom)
                .setAnimationStyle(R.style.AnimUp)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(height * 0.8f))
                .setViewOnClickListener((popupWindow, view1, layoutResId) -> {
                    //showBottom
                    AddressSelector addressSelector = view1.findViewById(R.id.pop_address);
                    hotCityRv = view1.findViewById(R.id.hot_city);
                    ImageView img_guanbi = view1.findViewById(R.id.img_guanbi);
                    img_guanbi.setOnClickListener(v -> popupWindow.dismiss());
                    // A grid hidden by an earlier pick stays hidden in a newly built popup.
                    if (isHotHid) {
                        hotCityRv.setVisibility(View.GONE);
                    }
                    hotCityRv.setLayoutManager(new GridLayoutManager(this, 4));
                    HotAddressAdapter adapter = new HotAddressAdapter(this, addressList);
                    adapter.setItemClickListener(this);
                    hotCityRv.setAdapter(adapter);
                    // A hot entry's fid is compared with each province id. On a match the province
                    // is stored, the selector moves to the city tab, the city is found by name,
                    // and the selector moves on to the area tab. A province without cities closes
                    // the popup with only the province shown.
                    adapter.setItemClickListener(data -> {
                        //点击热门之后 需要保存坐标和名字
                        //需要判断那个id和热点的这个id一样的
                        List<AllCityBean.DataBean.ProvinceBean> provinceBeans = allCityBean.getData().getProvince();
                        for (int i = 0; i < provinceBeans.size(); i++) {
                            if (data.getFid() == provinceBeans.get(i).getId()) {
                                saveId[0] = provinceBeans.get(i).getId();
                                saveName[0] = provinceBeans.get(i).getName(); //城市的名字
                                cityBeanXList = provinceBeans.get(i).getCity(); //地级市也就是第二级
                                // Even after dismissing, the code below still runs and fills the
                                // selector with an empty city list.
                                if (cityBeanXList.size() == 0) {
                                    addressSelectCity.setText(saveName[0]);
                                    popupWindow.dismiss();
                                }
                                addressSelector.setCities(getItemAddressShi(cityBeanXList)); //设置地级市数据
                                addressSelector.setTabsCount(saveName[0]);
                                // The hot entry's city is found by name within that province. If
                                // no name matches, the city and area stay empty.
                                saveId[1] = 0;
                                saveName[1] = "";
                                saveId[2] = 0;
                                // Starting with an empty list makes the size check below true when
                                // no city name matches. In that case the text becomes the province
                                // name plus an empty string, and the popup closes.
                                areaBeanList = new ArrayList<>();
                                for (int j = 0; j < cityBeanXList.size(); j++) {
                                    if (data.getName().equals(cityBeanXList.get(j).getName())) {
                                        //在第二级中循环判断 热点数据的名字在第二级的中的位置
                                        saveId[1] = cityBeanXList.get(j).getId();
                                        saveName[1] = cityBeanXList.get(j).getName();
                                        areaBeanList = cityBeanXList.get(j).getCity();
                                    }
                                }
                                if (areaBeanList.size() == 0) {
                                    addressSelectCity.setText(saveName[0] + saveName[1]);
                                    popupWindow.dismiss();
                                }
                                //地区
                                addressSelector.setCities(getItemAddressQu(areaBeanList));
                                addressSelector.setTabsCount(saveName[1]);
                                // The grid is hidden once a hot pick has moved the selector past
                                // the province level.
                                hotCityRv.setVisibility(View.GONE);
                                isHotHid = true;
                            }
                        }
                    });

                    // Without a province list there is nothing to select, so the popup closes
                    // right after it is built.
                    if (provinceBeanList != null) {
                        dealWithAddressSelector(addressSelector, provinceBeanList, popupWindow, addressList);//获取所有城市(省,市,区/县)，第一个参数是选择器，第二个参数是解析好的JSON，第三个参数是当前窗口(在关闭时可被使用)
                    } else {
                        popupWindow.dismiss();
                    }
                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(view);
    }


    /**
     * 具体使用
     *
     * @param addressSelector 选择器控件
     * @param provinceBeans   城市选项Json
     * @param popupWindow     弹窗实例
     */
    private void dealWithAddressSelector(AddressSelector addressSelector, List<AllCityBean.DataBean.ProvinceBean> provinceBeans, PopupWindow popupWindow, List<HotAddressBean.Data> addressList) {
        // Province items are built once per popup and reused when the user returns to tab 0.
        ArrayList<ItemAddressReq> itemAddressProvince = getItemAddressProvince(provinceBeans);

        if (saveId.length > 0) {
            // The tab count follows the length of saveId, which is 3: province, city and area.
            addressSelector.setTabAmount(saveId.length);
        } else {
            addressSelector.setTabAmount(3);
        }
        addressSelector.setCities(itemAddressProvince);//省级数据需要手动设置
        addressSelector.setTextEmptyColor(Color.parseColor("#262626"));//未选中文字颜色
        addressSelector.setListTextSelectedColor(Color.parseColor("#EF240F"));//选中的文字颜色
        addressSelector.setTextSelectedColor(Color.parseColor("#FA4616"));//线的颜色
        addressSelector.setListTextSize(13);//文字大小
        // Handles a pick on each tab. Tab 0 stores the province and loads its cities, tab 1 stores
        // the city and loads its areas, and tab 2 stores the area, writes the full region text and
        // closes the popup.
        addressSelector.setOnItemClickListener((addressSelector1, model, tabPosition, itemPosition) -> {
            //点击事件
            LogUtils.d("城市选择上传的数据", JSON.toJSONString(model));
            switch (tabPosition) {
                case 0:
                    LogUtils.d("tabPosition", tabPosition + "");
                    // The province is matched by name, not by itemPosition. If no name matches,
                    // cityBeanXList keeps its previous value.
                    for (int i = 0; i < provinceBeans.size(); i++) {
                        if (model.getName().equals(provinceBeans.get(i).getName())) {
                            saveId[0] = provinceBeans.get(i).getId();
                            saveName[0] = provinceBeans.get(i).getName();
                            cityBeanXList = provinceBeans.get(i).getCity();
                        }
                    }
                    saveId[1] = 0;
                    saveId[2] = 0;
                    // A province with no cities ends the selection there: the text shows just the
                    // province and the popup closes.
                    if (cityBeanXList.size() == 0) {
                        addressSelectCity.setText(saveName[0]);
                        popupWindow.dismiss();
                    }
                    addressSelector1.setCities(getItemAddressShi(cityBeanXList)); //设置地级市数据
                    hotCityRv.setVisibility(View.GONE);
                    isHotHid = true;
                    break;
                case 1:
                    LogUtils.d("tabPosition", tabPosition + "");
                    // The city is matched by name within the cities of the current province. If
                    // nothing matches, areaBeanList keeps its previous value.
                    for (int i = 0; i < cityBeanXList.size(); i++) {
                        if (model.getName().equals(cityBeanXList.get(i).getName())) {
                            saveId[1] = cityBeanXList.get(i).getId();
                            saveName[1] = cityBeanXList.get(i).getName();
                            areaBeanList = cityBeanXList.get(i).getCity();
                        }
                    }
                    saveId[2] = 0;
                    // A city with no areas ends the selection with the text showing province and
                    // city.
                    if (areaBeanList.size() == 0) {
                        addressSelectCity.setText(saveName[0] + saveName[1]);
                        popupWindow.dismiss();
                    }
                    //地区
                    addressSelector1.setCities(getItemAddressQu(areaBeanList));
                    hotCityRv.setVisibility(View.GONE);
                    isHotHid = true;
                    break;
                case 2:
                    LogUtils.d("tabPosition", tabPosition + "");
                    // Only a position past the end of the area list closes the popup without
                    // storing an area. With 5 areas, itemPosition 6 closes it, while 5 still
                    // reaches the name loop.
                    if (itemPosition > areaBeanList.size()) {
                        popupWindow.dismiss();
                    } else {
                        for (int i = 0; i < areaBeanList.size(); i++) {
                            if (model.getName().equals(areaBeanList.get(i).getName())) {
                                saveId[2] = areaBeanList.get(i).getId();
                                saveName[2] = areaBeanList.get(i).getName();
                            }
                        }
                        // The three stored names are joined with no separator, e.g. province, city
                        // and area names back to back.
                        addressSelectCity.setText(saveName[0] + saveName[1] + saveName[2]);
                    }
                    hotCityRv.setVisibility(View.GONE);
                    isHotHid = true;
                    // Every tab-2 pick closes the popup, whether or not a name matched.
                    popupWindow.dismiss();

            }
        });
        // Restores a previous selection, from edit mode or an earlier pick on this screen, by
        // walking the tree with the saved ids. A province id match sets its tab and loads its
        // cities. A city id match then sets that tab and loads its areas, and an area id match
        // sets the last tab. saveName is refreshed from the tree at each level.
        if (saveId.length > 0) {
            for (int i = 0; i < provinceBeans.size(); i++) {
                if (saveId[0] == provinceBeans.get(i).getId()) {
                    addressSelector.setTabsCount(provinceBeans.get(i).getName());
                    saveName[0] = provinceBeans.get(i).getName();
                    saveId[0] = provinceBeans.get(i).getId();
                    itemAddressShi = getItemAddressShi(provinceBeans.get(i).getCity());
                    cityBeanXList = provinceBeans.get(i).getCity();
                    addressSelector.setCities(itemAddressShi);
                    for (int j = 0; j < itemAddressShi.size(); j++) {
                        if (saveId[1] == itemAddressShi.get(j).getId()) {
                            addressSelector.setTabsCount(itemAddressShi.get(j).getName());
                            saveName[1] = itemAddressShi.get(j).getName();
                            saveId[1] = itemAddressShi.get(j).getId();
                            // Index j can be used on cityBeanXList because itemAddressShi was
                            // built from the same city list in the same order.
                            areaBeanList = cityBeanXList.get(j).getCity();
                            // Also stored in areaBeanList, so tab 2 can be rebuilt after the
                            // restore.
                            itemAddressQu = getItemAddressQu(provinceBeans.get(i).getCity().get(j).getCity());
                            addressSelector.setCities(itemAddressQu);
                            for (int k = 0; k < itemAddressQu.size(); k++) {
                                if (saveId[2] == itemAddressQu.get(k).getId()) {
                                    addressSelector.setTabsCount(itemAddressQu.get(k).getName());
                                    saveName[2] = itemAddressQu.get(k).getName();
                                    saveId[2] = itemAddressQu.get(k).getId();

                                }
                            }
                        }
                    }
                }
            }
        }


        //tab选择监听
        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {

                // Tabs 1 and 2 are rebuilt from cityBeanXList and areaBeanList as set by the
                // restore of a saved address or by the latest pick. Either can still be unset if
                // the user jumps to a tab before choosing its parent.
                if (dataBean != null) {
                    if (tab.getIndex() == 0) {
                        //重新设置各个等级的数据源
                        selector.setCities(itemAddressProvince);
                        hotCityRv.setVisibility(View.VISIBLE);
                        isHotHid = false;
                    } else if (tab.getIndex() == 1) {
                        selector.setCities(getItemAddressShi(cityBeanXList));
                    } else if (tab.getIndex() == 2) {
                        selector.setCities(getItemAddressQu(areaBeanList));
                    }
                } else {
                    if (tab.getIndex() == 0) {
                        //重新设置各个等级的数据源
                        selector.setCities(itemAddressProvince);
                        hotCityRv.setVisibility(View.VISIBLE);
                        isHotHid = false;
                    } else if (tab.getIndex() == 1) {
                        selector.setCities(getItemAddressShi(cityBeanXList));
                    } else if (tab.getIndex() == 2) {
                        selector.setCities(getItemAddressQu(areaBeanList));
                    }
                }
            }

            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

            }
        });
    }

    /**
     * 适配器数据
     */
    private ArrayList<ItemAddressReq> getItemHotAddress(HotAddressBean.Data region) {
        ArrayList<ItemAddressReq> list = new ArrayList<>();
        ItemAddressReq itemAddressReq = new ItemAddressReq();
        itemAddressReq.setAgency_id(region.getAgency_id());
        itemAddressReq.setArea(region.getArea());
        itemAddressReq.setFid(region.getFid());
        itemAddressReq.setLeiid(region.getLeiid());
        itemAddressReq.setName(region.getName());
        itemAddressReq.setId(region.getId());
        itemAddressReq.setRegion_type(region.getRegion_type());
        itemAddressReq.setShow(region.getShow());
        itemAddressReq.setSort(region.getSort());
        itemAddressReq.setInitial(region.getInitial());
        if (region.getInitial().isEmpty()) {
            itemAddressReq.setInitial("#");
        }
        list.add(itemAddressReq);
        LogUtils.d("城市选择上传的数据AAA", JSON.toJSONString(itemAddressReq));
        return list;
    }

    /**
     * 适配器数据
     */
    private ArrayList<ItemAddressReq> getItemAddressProvince(List<AllCityBean.DataBean.ProvinceBean> cityBeanXList) {
        ArrayList<ItemAddressReq> list = new ArrayList<>();
        for (int i = 0; i < cityBeanXList.size(); i++) {
            ItemAddressReq itemAddressReq = new ItemAddressReq();
            itemAddressReq.setAgency_id(cityBeanXList.get(i).getAgency_id());
            itemAddressReq.setArea(cityBeanXList.get(i).getArea());
            itemAddressReq.setFid(cityBeanXList.get(i).getFid());
            itemAddressReq.setLeiid(cityBeanXList.get(i).getLeiid());
            itemAddressReq.setName(cityBeanXList.get(i).getName());
            itemAddressReq.setId(cityBeanXList.get(i).getId());
            itemAddressReq.setRegion_type(cityBeanXList.get(i).getRegion_type());
            itemAddressReq.setShow(cityBeanXList.get(i).getShow());
            itemAddressReq.setSort(cityBeanXList.get(i).getSort());
            itemAddressReq.setInitial(cityBeanXList.get(i).getInitial());
            if (cityBeanXList.get(i).getInitial().isEmpty()) {
                itemAddressReq.setInitial("#");
            }
            list.add(itemAddressReq);
            LogUtils.d("城市选择上传的数据AAA", JSON.toJSONString(itemAddressReq));
        }

        return list;
    }

    /**
     * Converts a province's cities to selector items in the same order. This order is what lets
     * the restore loop use one index for both lists. The initial is copied as is.
     */
    private ArrayList<ItemAddressReq> getItemAddressShi(List<AllCityBean.DataBean.ProvinceBean.CityBeanX> cityBeanXList) {
        ArrayList<ItemAddressReq> list = new ArrayList<>();
        for (int i = 0; i < cityBeanXList.size(); i++) {
            ItemAddressReq itemAddressReq = new ItemAddressReq();
            itemAddressReq.setAgency_id(cityBeanXList.get(i).getAgency_id());
            itemAddressReq.setArea(cityBeanXList.get(i).getArea());
            itemAddressReq.setFid(cityBeanXList.get(i).getFid());
            itemAddressReq.setLeiid(cityBeanXList.get(i).getLeiid());
            itemAddressReq.setName(cityBeanXList.get(i).getName());
            itemAddressReq.setId(cityBeanXList.get(i).getId());
            itemAddressReq.setRegion_type(cityBeanXList.get(i).getRegion_type());
            itemAddressReq.setShow(cityBeanXList.get(i).getShow());
            itemAddressReq.setSort(cityBeanXList.get(i).getSort());
            itemAddressReq.setInitial(cityBeanXList.get(i).getInitial());
            list.add(itemAddressReq);
        }
        return list;
    }

    /**
     * Converts a city's areas to selector items in the same order, copying the initial as is.
     */
    private ArrayList<ItemAddressReq> getItemAddressQu(List<AllCityBean.DataBean.ProvinceBean.CityBeanX.CityBean> cityBeanXList) {
        ArrayList<ItemAddressReq> list = new ArrayList<>();
        for (int i = 0; i < cityBeanXList.size(); i++) {
            ItemAddressReq itemAddressReq = new ItemAddressReq();
            itemAddressReq.setAgency_id(cityBeanXList.get(i).getAgency_id());
            itemAddressReq.setArea(cityBeanXList.get(i).getArea());
            itemAddressReq.setFid(cityBeanXList.get(i).getFid());
            itemAddressReq.setLeiid(cityBeanXList.get(i).getLeiid());
            itemAddressReq.setName(cityBeanXList.get(i).getName());
            itemAddressReq.setId(cityBeanXList.get(i).getId());
            itemAddressReq.setRegion_type(cityBeanXList.get(i).getRegion_type());
            itemAddressReq.setShow(cityBeanXList.get(i).getShow());
            itemAddressReq.setSort(cityBeanXList.get(i).getSort());
            itemAddressReq.setInitial(cityBeanXList.get(i).getInitial());
            list.add(itemAddressReq);
        }
        return list;
    }


    /**
     * Single handler for the header, region, clear, street and save views. Clicks that
     * OnClickUtil.isTooFast reports as too quick are dropped before any branch runs.
     */
    @OnClick({R.id.head_back, R.id.address_select_city, R.id.address_clear, R.id.address_line_street, R.id.head_delete, R.id.address_btn_keep})
    public void onViewClicked(View view) {
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.head_delete:
                // Delete only asks for confirmation here. The request itself is sent from
                // toastDialogReally.
                ToastDialog toastDialog = new ToastDialog(this, "确定要删除此地址吗？");
                toastDialog.SetToastDialogClickListener(this);
                toastDialog.show();
                return;
            case R.id.head_back:
                finish();
                return;
            case R.id.address_select_city:
                // The selector opens only when the tree's status is true and its province list is
                // non-null; otherwise a loading toast is shown.
                if (allCityBean.isStatus() && allCityBean.getData().getProvince() != null) {
                    setAddressSelectorPopup(view, allCityBean.getData().getProvince(), hotAddressBeanList);
                } else {
                    ToastUtil.showShortToast("正在获取地址数据");
                }
                return;
            case R.id.address_clear:
                addressEditStreet.setText("");
                return;
            case R.id.address_line_street:
                // A tap on the street row is forwarded to the street edit field.
                addressEditStreet.performClick();
                break;
            case R.id.address_btn_keep:
                if (OnClickUtil.isTooFast()) {
                    return;
                }
                // addressId is 0 for a new address and the edited address's id in edit mode.
                int id;
                if (dataBean != null) {
                    id = dataBean.getId();
                } else {
                    id = 0;
                }

                // Fields are checked in order: name, phone, region, street. The first empty one
                // shows its toast and stops the save. The region check looks only at the displayed
                // text, not at saveId.
                if (TextUtils.isEmpty(addressEditName.getText())) {
                    ToastUtil.showShortToast("请填写收货人");
                    return;
                }
                if (TextUtils.isEmpty(addressEditTel.getText())) {
                    ToastUtil.showShortToast("请填写手机号码");
                    return;
                }
                if (TextUtils.isEmpty(addressSelectCity.getText())) {
                    ToastUtil.showShortToast("请选择所属地区");
                    return;
                }
                if (TextUtils.isEmpty(addressEditStreet.getText())) {
                    ToastUtil.showShortToast("请填写详细地址");
                    return;
                }
                saveAddress(id);

                break;

        }

    }


    /**
     * Posts the current ids and form fields. On success it sets a result, closes the screen and
     * shows a toast. Failures show a phone-number message or the server's msg where one can be
     * found.
     */
    private void saveAddress(int id) {
        OkGo.<String>post("https://app.shop.example/api/v1/user/create_address")
                .params("province", saveId[0])
                .params("city", saveId[1])
                .params("area", saveId[2])
                .params("address", addressEditStreet.getText().toString())
                .params("name", addressEditName.getText().toString())
                .params("phone", addressEditTel.getText().toString())
                .params("addressId", id)
                .params("isdefault", switchDefault.isChecked() ? 1 : 0).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("新建或编辑地址", response.body());
                // cancelAll cancels every pending OkGo request, not only this one.
                OkGo.getInstance().cancelAll();
                // Success is judged by the raw body containing the text "true" anywhere, not by
                // parsing a status field.
                if (response.body().contains("true")) {

                    // Callers that passed a type get the saved ids as strings together with the
                    // text fields. Other callers only get code 1003.
                    if (!TextUtils.isEmpty(type)) {
                        Intent intent = new Intent();
                        intent.putExtra("province", saveId[0] + "");
                        intent.putExtra("city", saveId[1] + "");
                        intent.putExtra("area", saveId[2] + "");
                        intent.putExtra("address", addressEditStreet.getText().toString());
                        intent.putExtra("name", addressEditName.getText().toString());
                        intent.putExtra("phone", addressEditTel.getText().toString());
                        setResult(1002, intent);

                    } else {
                        Intent intent = new Intent();
                        setResult(1003, intent);
                    }
                    finish();
                    ToastUtil.showShortToast("地址保存成功");
                } else {
                    // Only a body containing "45011" gets a message, namely that the phone number
                    // is invalid; any other failed body is silent.
                    if (response.body().contains("45011")) {
                        ToastUtil.showShortToast("手机号码有误");
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.has("msg")) {
                        String msg = jsonObject.getString("msg");
                        ToastUtil.showShortToast(msg);

                    }
                } catch (Exception e) {
                    // A body that is missing or not valid JSON is only logged.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void toastDialogCancel() {

    }

    @Override
    public void toastDialogReally(int pos) {
        OkGo.<String>get("https://app.shop.example/api/v1/user/del_address").params("address_id", dataBean.getId()).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                // A successful delete closes the screen without setting a result. Otherwise the
                // server's message is shown and the screen stays open.
                if (currencyBean.isStatus()) {
                    finish();
                } else {
                    ToastUtil.showShortToast(currencyBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(HotAddressBean.Data data) {

    }
}
