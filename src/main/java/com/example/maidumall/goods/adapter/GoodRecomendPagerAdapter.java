/*
 * Pages recommended goods in a ViewPager; each inner list is one page, shown as a GridLayout from
 * layout_good_recomend. Page views are inflated once in the constructor. instantiateItem fills the
 * grid cells on each call and attaches the cached page. destroyItem only detaches it, so the same
 * view is refilled when the page returns. Tapping a cell opens GoodsDetailsActivity with the
 * good's extend id and the bean.
 */
package com.example.maidumall.goods.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.home.controller.HomePageFgm2;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.ScreenUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

// 推荐商品的分页适配器
public class GoodRecomendPagerAdapter extends PagerAdapter {
    List<View> viewlist=new ArrayList<>();  // 一个元素是一个分页的view
    List<List<GoodInfoBean>> dataList;  // 一个元素是一个分页的数据
    LayoutInflater layoutInflater;

    // 将数据列表的组装为分页，每个元素是一个分页。这里加载每页的R.layout.layout_good_recomend布局
    public GoodRecomendPagerAdapter(List<List<GoodInfoBean>> dataList, LayoutInflater layoutInflater) {
        this.dataList=dataList;
        this.layoutInflater=layoutInflater;
        for (List<GoodInfoBean> ll: dataList) {
            // One view per page, so viewlist and dataList positions line up; later changes to
            // dataList are not reflected here.
            viewlist.add(layoutInflater.inflate(R.layout.layout_good_recomend,null));
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);

    }

    /**
     * 为该页的每个商品项设置尺寸、数据和跳转到商品详情界面的点击监听，
     * 并返回上面已经加载好的每页布局R.layout.layout_good_recomend
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridLayout gd=viewlist.get(position).findViewById(R.id.gv_good_recomend);
        List<GoodInfoBean> data = dataList.get(position);
        // Cell i shows item i, so the grid needs at least as many children as the page has items;
        // otherwise getChildAt returns null and getLayoutParams throws. Cells past the item count
        // keep their layout content.
        for(int i=0;i<data.size();i++){
            GoodInfoBean dataBean=data.get(i);
            View v=gd.getChildAt(i);
            ViewGroup.LayoutParams params = v.getLayoutParams();
            //宽度为（屏幕宽度-60dp）/3
            int w=(ScreenUtils.getScreenWidth(layoutInflater.getContext()) - DisplayUtil.dp2px(layoutInflater.getContext(),60.0f))/3;
            params.width=w;
            v.setLayoutParams(params);

            ShapeableImageView img_product=v.findViewById(R.id.img_product);
            ViewGroup.LayoutParams paramsImg = img_product.getLayoutParams();
            paramsImg.width=w;
            paramsImg.height=w;
            img_product.setLayoutParams(paramsImg);

            TextView tv_product_name=v.findViewById(R.id.tv_product_name);
            TextView tv_floor_price_money=v.findViewById(R.id.tv_floor_price_money);
            TextView tv_guafen_price=v.findViewById(R.id.tv_guafen_price);
            LinearLayout ll_red_packet=v.findViewById(R.id.ll_red_packet);
            if(dataBean.getImage()!=null){
                Glide.with(layoutInflater.getContext()).load(dataBean.getImage()).into(img_product);
            }else{
                Glide.with(layoutInflater.getContext()).load(R.mipmap.icon_default_loading).into(img_product);
            }
            tv_product_name.setText(dataBean.getName());
            tv_floor_price_money.setText(HomePageFgm2.scaleDecimalPart(dataBean.getSaleprice(),0.8f));
            tv_guafen_price.setText(dataBean.getBounty());

            // Bounty is compared as text, so only "0", "0.0" and "0.00" hide the red-packet row
            // and the amount; a form such as "0.000" still shows them. INVISIBLE keeps the row's
            // space, while GONE removes the amount.
            if(dataBean.getBounty().equals("0")||dataBean.getBounty().equals("0.0")||dataBean.getBounty().equals("0.00")){
                ll_red_packet.setVisibility(View.INVISIBLE);
                tv_guafen_price.setVisibility(View.GONE);
            }else{
                ll_red_packet.setVisibility(View.VISIBLE);
                tv_guafen_price.setVisibility(View.VISIBLE);
            }

            // A new listener is set on each call, so it always refers to the bean now shown in
            // that cell.
            v.setOnClickListener(new View.OnClickListener() {
                // 点击后跳转到产品详情界面
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(layoutInflater.getContext(), GoodsDetailsActivity.class);
                    intent.putExtra("extendId", dataBean.getExtend_id());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("_bean",dataBean);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            });
        }
        container.addView(viewlist.get(position));
        // The page view is returned as its own key, which is what the identity check in
        // isViewFromObject expects.
        return viewlist.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}
