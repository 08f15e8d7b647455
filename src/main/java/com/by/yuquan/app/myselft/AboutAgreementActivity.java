package com.by.yuquan.app.myselft;

import com.by.yuquan.app.base.WebViewActivity;
import com.by.yuquan.base.Url;

/** Shows the H5 agreement page of the intent's "type": "1" privacy, "2" user, "3" trade rules. */
public class AboutAgreementActivity extends WebViewActivity {
    @Override
    protected String getPageUrl() {
        return Url.getInstance().BASE_HTML_URL + "/agreement?type=" + getIntent().getStringExtra("type");
    }
}
