/*
 * Abstract fragment that caches its view and loads its data lazily. Subclasses supply createView
 * and loadData, and loadData runs at most once: the first time the view exists and the fragment is
 * also visible to the user. The class also builds fragments from a tag string and shows or
 * dismisses a loading dialog.
 */
package com.soltemex.cooperationdhw.novembertwo.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.View.LoadingDialog;
import com.soltemex.cooperationdhw.novembertwo.fragment.FirstFragment;
import com.soltemex.cooperationdhw.novembertwo.fragment.FiveFragment;
import com.soltemex.cooperationdhw.novembertwo.fragment.FourFragment;
import com.soltemex.cooperationdhw.novembertwo.fragment.SecondFragment;
import com.soltemex.cooperationdhw.novembertwo.fragment.ThirdFragment;

public abstract class BaseFragment extends Fragment {
    /**
     * Cached so that a later onCreateView returns the same view and does not call createView
     * again.
     */
    private View rootView;
    private boolean isViewCreated;
    private boolean isDataLoaded;
    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    protected abstract void loadData();
    private LoadingDialog dialog=null;

    /**
     * Compares tag with the string resources for the five screens and returns a new instance of
     * the matching subclass, or null for any other tag, including null.
     */
    public static BaseFragment createFragment(Context context, String tag) {
        BaseFragment fragment;
        if (TextUtils.equals(tag, context.getString(R.string.first_fragment))) {
            fragment = new FirstFragment();

        } else if (TextUtils.equals(tag, context.getString(R.string.second_fragment))) {
            fragment = new SecondFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.third_fragment))) {
            fragment = new ThirdFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.fourth_fragment))) {
             fragment = new FourFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.five_fragment))) {
             fragment = new FiveFragment();
        } else {
            fragment = null;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = createView(inflater, container, savedInstanceState);
            isViewCreated = true;
            // If the visible hint was set to true before the view existed, tryLoadData did nothing
            // then and succeeds here.
            tryLoadData();
        }
        return rootView;
    }

    public void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
                dialog=null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back instead of using the argument; a true hint with no view yet leaves
        // the loading to onCreateView.
        if (this.getUserVisibleHint()) {
            tryLoadData();
        } else {
            onFragmentInvisible();
        }
    }

    protected void onFragmentInvisible() {
    }

    protected void tryLoadData() {
        // Example: the hint is set true first and the view is absent, so nothing happens;
        // onCreateView then sets isViewCreated and the load runs. The flag is set before loadData,
        // so a call made during loading does not start it again.
        if (!isDataLoaded && isViewCreated && this.getUserVisibleHint()) {
            isDataLoaded = true;
            loadData();
        }
    }

    /**
     * Same lazy build as BaseActivity.showLoading; dismissLoading sets the dialog to null, so the
     * next call rebuilds it with the new context.
     */
    public void showLoading(Context mContext){
        if (dialog==null)
            dialog=new LoadingDialog(mContext, R.style.MyDialog);
        if (dialog!=null &&!dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
