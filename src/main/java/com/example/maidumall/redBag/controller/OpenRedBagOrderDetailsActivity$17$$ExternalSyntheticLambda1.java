package com.example.maidumall.redBag.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.maidumall.pay.bean.BeforePayOrderBeanv1;

public final /* synthetic */ class OpenRedBagOrderDetailsActivity$17$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final /* synthetic */ OpenRedBagOrderDetailsActivity$17 f$0;
    public final /* synthetic */ BeforePayOrderBeanv1 f$2;
    public final /* synthetic */ TextView f$3;
    public final /* synthetic */ TextView f$4;
    public final /* synthetic */ TextView f$5;
    public final /* synthetic */ TextView f$6;
    public final /* synthetic */ TextView f$7;
    public final /* synthetic */ ImageView f$8;
    public final /* synthetic */ ImageView f$9;
    public final /* synthetic */ ImageView f$1;

    public  OpenRedBagOrderDetailsActivity$17$$ExternalSyntheticLambda1(OpenRedBagOrderDetailsActivity$17 mallOrderCheckActivity, ImageView imageView, BeforePayOrderBeanv1 payOrderBean, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView2, ImageView imageView3) {
        this.f$0 =  mallOrderCheckActivity;
        this.f$1 =  imageView;
        this.f$2 =  payOrderBean;
        this.f$3 =  textView;
        this.f$4 =  textView2;
        this.f$5 =  textView3;
        this.f$6 =  textView4;
        this.f$7 =  textView5;
        this.f$8 =  imageView2;
        this.f$9 =  imageView3;
    }

    @Override
    public final void onClick(View view) {
        this.f$0._lambda$onNesSuccess$1$com_example_maidumall_redBag_controller_OpenRedBagOrderDetailsActivity$17( this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, view);
    }
}
