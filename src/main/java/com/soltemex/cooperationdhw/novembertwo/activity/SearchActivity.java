/*
 * Search screen that keeps past queries in a greenDAO table of History rows, read through the
 * app-wide DaoSession. initView loads the stored rows into the history list and wires up the
 * search field. Enter saves the query, refreshes the list and opens SearchResultActivity with
 * "searchTitle". The clear icon follows whether the field has text, and clear-history empties the
 * table and hides the history section. daoSession and context must be set before initView runs.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.adapter.HistoryAdapter;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;
import com.soltemex.cooperationdhw.novembertwo.base.MyApplication;
import com.soltemex.cooperationdhw.novembertwo.bean.dao.History;
import com.soltemex.cooperationdhw.novembertwo.greendao.DaoSession;
import com.soltemex.cooperationdhw.novembertwo.utils.ToastUtils;

import java.util.List;

public class SearchActivity extends BaseActivity {

    @Bind(R.id.search_ec)
    EditText searchEc;
    @Bind(R.id.search_clear)
    ImageView searchClear;
    @Bind(R.id.search_clear_history)
    TextView searchClearHistory;
    @Bind(R.id.search_history_rl)
    RelativeLayout searchHistoryRl;
    @Bind(R.id.search_history_recycler)
    RecyclerView searchHistoryRecycler;
    Context context;
    /**
     * Taken from MyApplication in onCreate; every load, insert and delete here goes through it.
     */
    DaoSession daoSession;
    HistoryAdapter historyAdapter;
    /**
     * Replaced by a fresh loadAll after every insert or delete, then handed to the adapter.
     */
    List<History> historyList ;
    private void initView() {
        historyList = daoSession.loadAll(History.class);
        searchHistoryRecycler.setLayoutManager(new LinearLayoutManager(context));
        historyAdapter = new HistoryAdapter(historyList, context);
        searchHistoryRecycler.setAdapter(historyAdapter);
        // With no stored rows, the history header and list are hidden from the start.
        if (historyList.size() == 0){
            searchHistoryRl.setVisibility(View.GONE);
        }
        searchEc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE, not GONE, keeps the icon's space in the layout, so the field does not
                // shift as text comes and goes.
                if (searchEc.getText().toString().length() == 0) {
                    searchClear.setVisibility(View.INVISIBLE);
                } else {
                    searchClear.setVisibility(View.VISIBLE);
                }
            }
        });
        searchEc.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-down half of Enter, so one press saves and searches once.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (searchEc.getText().toString().trim().length() != 0) {
                        History history = new History();
                        history.setSearchName(searchEc.getText().toString().trim());
                        // Whether a repeated query replaces a row or adds another depends on
                        // History's key, which this code does not set.
                        daoSession.insertOrReplace(history);
                        searchHistoryRl.setVisibility(View.VISIBLE);
                        historyList = daoSession.loadAll(History.class);
                        historyAdapter.setHistories(historyList);
                        // Opens the results screen with the same trimmed text that was saved.
                        startActivity(new Intent(context,SearchResultActivity.class).putExtra("searchTitle",searchEc.getText().toString().trim()));
                    } else {
                        ToastUtils.show("请输入需要搜索的内容");
                    }
                }
                // Returning false lets the field handle the key as usual after the search starts.
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        ButterKnife.bind(this);
        // context and daoSession must be set before initView, which uses both.
        context = this;
        daoSession = MyApplication.getInstance().getDaoSession();

        initView();
    }

    @OnClick({R.id.search_back, R.id.search_clear, R.id.search_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_clear:
                // Clearing the text fires afterTextChanged, which hides the clear icon again.
                searchEc.setText("");
                break;
            case R.id.search_clear_history:
                // The list is reloaded after deleting, so the adapter receives an empty list, and
                // the history header is hidden as when nothing is stored.
                daoSession.deleteAll(History.class);
                // Reloaded after the delete, so the adapter gets an empty list, matching the
                // hidden header.
                historyList = daoSession.loadAll(History.class);
                historyAdapter.setHistories(historyList);
                searchHistoryRl.setVisibility(View.GONE);
                break;
        }
    }
}
