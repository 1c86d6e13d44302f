/*
 * Shows one DuoWanHZBean as a detail page with two images, a title with a logo drawn above it, and
 * a text block of update, version and description. createView inflates the layout, binds the views
 * and reads the bean from the "hz_bean" argument. loadData then calls bindData, which reads that
 * bean, so createView must run first and the argument must be present.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.base.BaseFragment;
import com.soltemex.cooperationdhw.novembertwo.bean.DuoWanHZBean;
import com.soltemex.cooperationdhw.novembertwo.utils.image.ImageLoadUtil;

public class DuoWanThreeItemFragment extends BaseFragment {
    @Bind(R.id.fragment_duowan_three_item_img)
    ImageView fragmentDuowanThreeItemImg;
    @Bind(R.id.fragment_duowan_three_item_name)
    TextView fragmentDuowanThreeItemName;
    @Bind(R.id.fragment_duowan_three_item_logo)
    ImageView fragmentDuowanThreeItemLogo;
    @Bind(R.id.fragment_duowan_three_item_content)
    TextView fragmentDuowanThreeItemContent;
    Context context;

    DuoWanHZBean bean;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_duowan_three_item, null);
        ButterKnife.bind(this, inflate);
        // With no arguments bean is left null, and bindData needs a non-null bean.
        if (getArguments() != null) {
            bean = (DuoWanHZBean) getArguments().getSerializable("hz_bean");
        }
        context = getActivity();
        return inflate;
    }

    @Override
    protected void loadData() {
        bindData();
    }

    private void bindData() {
        // img goes to the large image view and img1 to the view bound as the logo, while the
        // bean's logo field is loaded separately below as a drawable for the title.
        ImageLoadUtil.loadImage(context, bean.getImg(), fragmentDuowanThreeItemImg);
        ImageLoadUtil.loadImage(context, bean.getImg1(), fragmentDuowanThreeItemLogo);
        // asBitmap with a SimpleTarget hands the decoded bitmap to code instead of to a view, so
        // it can be attached to the TextView as a compound drawable. The title text is set at
        // once, and the drawable only appears after a successful load.
        Glide.with(getActivity()).load(bean.getLogo())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), resource);
                        /** 这一步必须要做,否则不会显示. */
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        // Putting the drawable in the top slot places the logo above the title
                        // text.
                        fragmentDuowanThreeItemName.setCompoundDrawables(null, drawable, null, null);
                    }
                });
        fragmentDuowanThreeItemName.setText(bean.getTitle());
        // Builds three labelled lines, and the content follows on a fourth line of its own under
        // the last label.
        fragmentDuowanThreeItemContent.setText(
                "最近更新： " + bean.getNewchange() + "\n" +
                "最新版本： " + bean.getNewversion() + "\n" +
                "盒子介绍： " + "\n" + bean.getContent());
    }
}
