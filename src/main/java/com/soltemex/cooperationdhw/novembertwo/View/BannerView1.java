/*
 * Shows a swipeable row of banners. A ViewPager fills the frame, and its adapter reads every page
 * from the items list, which setData replaces. The adapter builds each page on demand with
 * createPage and returns the page view itself as its key, so isViewFromObject and destroyItem work
 * on that same view.
 */
package com.soltemex.cooperationdhw.novembertwo.View;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.internal.widget.PagerAdapter;
import com.soltemex.cooperationdhw.novembertwo.bean.BannerBean;
import com.soltemex.cooperationdhw.novembertwo.utils.image.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pager: one page per banner, its image filling the page and its title on a dark strip at
 * the bottom. Swipe to change pages.
 */
public class BannerView1 extends FrameLayout {

    private final ViewPager pager;
    /**
     * The adapter's only data. setData copies the caller's banners into it, so later edits to the
     * caller's list show only after the next setData.
     */
    private final List<BannerBean> items = new ArrayList<>();

    public BannerView1(Context context) {
        this(context, null);
    }

    public BannerView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view as the key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The pager asks only for positions below getCount, so get never runs past the
                // list.
                View page = createPage(items.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // Pages are rebuilt after setData.
                return POSITION_NONE;
            }
        });
    }

    /**
     * Shows the banners, starting at the first.
     */
    public void setData(List<BannerBean> banners) {
        items.clear();
        if (banners != null) {
            items.addAll(banners);
        }
        // Must come after the list change. Because getItemPosition returns POSITION_NONE, every
        // page already built is destroyed and rebuilt from the new items.
        pager.getAdapter().notifyDataSetChanged();
        // false jumps to the first page without the scroll animation.
        pager.setCurrentItem(0, false);
    }

    private View createPage(BannerBean item) {
        FrameLayout page = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageLoadUtil.loadImage(getContext(), item.getImg(), image);
        TextView title = new TextView(getContext());
        title.setText(item.getTitle());
        title.setTextColor(Color.WHITE);
        // ARGB: alpha 0x80 (128 of 255) over black, so the image shows through the strip.
        title.setBackgroundColor(0x80000000);
        title.setSingleLine(true);
        // 8 dp in pixels, truncated by the cast. At density 1.5, pad is 12, so the next line gives
        // 12 px on the sides and 6 px top and bottom.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad / 2, pad, pad / 2);
        // Added after the image, so the FrameLayout draws it on top; BOTTOM pins it to the page's
        // lower edge.
        page.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        return page;
    }
}
