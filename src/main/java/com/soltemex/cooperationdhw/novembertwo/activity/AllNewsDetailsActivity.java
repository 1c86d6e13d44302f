package com.soltemex.cooperationdhw.novembertwo.activity;

/**
 * One news article as a web page. Extra "news_detail" is the article's address (the adapters also
 * put "type" "1", which changes nothing here).
 */
public class AllNewsDetailsActivity extends AdvOpenActivity {

    @Override
    protected String urlExtra() {
        // The article address is read from "news_detail"; title handling is inherited unchanged.
        return "news_detail";
    }
}
