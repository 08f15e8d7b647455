/*
 * Shows the user's profit figures from one summary request made in onResume. The reply's data map
 * is kept in profit; show fills each view from the map key named like the view's id, first for the
 * totals in data itself and then, in showPlatform, for the picked platform's map under "tb", "jd"
 * or "pdd". Switching platform redraws from the kept map without a new request. Each remind icon
 * opens a dialog with the text at its own index in profit_reminds.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.WebViewActivity;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 我的收益: the totals and, for the picked platform (淘宝, 京东 or 拼多多), its month, today and
 * yesterday figures. The server's keys are the ids of the views that show them.
 */
public class ProfitMainActivity extends BaseActivity {
    /**
     * Order matters: the index found here picks the text in profit_reminds, so both must list the
     * seven reminds in the same order.
     */
    private static final int[] REMINDS = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5,
            R.id.remind6, R.id.remind7};

    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.credit3)
    TextView credit3;
    @BindView(R.id.sum_price)
    TextView sum_price;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.unliquidated)
    TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    TextView last_month_payment;
    @BindView(R.id.today_payment)
    TextView today_payment;
    @BindView(R.id.today_payment_share)
    TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    TextView yesterday_share;
    @BindView(R.id.tb_checked)
    LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    LinearLayout pdd_checked;

    /**
     * Null until the first successful load; while it is null showPlatform only moves the markers.
     */
    private HashMap profit;
    /**
     * Kept across resumes, so a reload stays on the platform last picked.
     */
    private String platform = "tb";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
    }

    /** Loads on each return, so that a withdrawal made meanwhile shows. */
    @Override
    protected void onResume() {
        super.onResume();
        MySelfService.getInstance(this).getProfitSummary(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                if ("0".equals(map.get("code")) && map.get("data") != null) {
                    profit = (HashMap) map.get("data");
                    show(profit, credit3, sum_price, withdraw, unliquidated);
                    // These three are set by hand because the key is "sum_price" inside each
                    // platform map rather than the view's own id name; each of the tb, jd and pdd
                    // maps must be present.
                    tb_sum_price.setText(String.valueOf(((HashMap) profit.get("tb")).get("sum_price")));
                    jd_sum_price.setText(String.valueOf(((HashMap) profit.get("jd")).get("sum_price")));
                    pdd_sum_price.setText(String.valueOf(((HashMap) profit.get("pdd")).get("sum_price")));
                    // Redraws the detail views for the current platform from the fresh data.
                    showPlatform();
                }
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    private void showPlatform() {
        // INVISIBLE keeps the unpicked markers' space, so the row does not shift when the pick
        // changes.
        tb_checked.setVisibility("tb".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility("jd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility("pdd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        if (profit != null) {
            show((HashMap) profit.get(platform), thismonth_settlement, last_month_Settlement, last_month_payment,
                    today_payment, today_payment_share, yesterday_payment, yesterday_share);
        }
    }

    /** Each view gets the value under its own id's name. */
    private void show(HashMap values, TextView... views) {
        for (TextView view : views) {
            // getResourceEntryName gives the id's name, so R.id.today_payment reads the key
            // "today_payment"; a missing key shows "null".
            view.setText(String.valueOf(values.get(getResources().getResourceEntryName(view.getId()))));
        }
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        // Any view other than the jd or pdd layout counts as tb.
        platform = view.getId() == R.id.jd_layout ? "jd" : view.getId() == R.id.pdd_layout ? "pdd" : "tb";
        showPlatform();
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        int i = 0;
        while (REMINDS[i] != view.getId()) i++;
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, getResources().getStringArray(R.array.profit_reminds)[i], null);
        dialog.isShowCancel(View.GONE);
        dialog.show();
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        if (!ClickUtils.isFastClick()) return;
        // Opens ExtractCashFragment inside FragmentHostActivity with no arguments.
        FragmentHostActivity.start(this, ExtractCashFragment.class, null);
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        if (!ClickUtils.isFastClick()) return;
        WebViewActivity.open(this, "/profit-detail");
    }

    @Override
    public void onClick(View v) {
    }
}
