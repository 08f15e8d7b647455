/*
 * Shows the user's withdrawal figures and sends withdrawal requests. onCreateView binds the views
 * and starts loadData, whose callback fills the balance, withdrawable, pending and account texts
 * from the reply's data map. submit checks the typed amount against the withdrawable text that
 * loadData wrote, sends it through MySelfService.withdraw and, on a "0" code, clears the input and
 * calls loadData again. The remaining click handlers open web pages for the withdrawal records and
 * the alipay binding.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.WebViewActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/*
 * 提现: the balance, the withdrawable and pending amounts and the alipay account; withdraws an amount.
 * */
public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.jifenbaoNum)
    TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixianzhong)
    TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    TextView tishi_guize;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.tixian_edt)
    EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    TextView tixianzhong_txt;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before loadData runs, since its callback writes straight into the bound
        // fields.
        mView = inflater.inflate(R.layout.extractcashfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("提现");
        loadData();
        return mView;
    }

    private void loadData() {
        MySelfService.getInstance(getContext()).getWithdrawInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // Texts change only for a string code of "0" with a data map; any other reply,
                // like a fail call, leaves the old texts on screen.
                if ("0".equals(map.get("code")) && map.get("data") != null) {
                    HashMap data = (HashMap) map.get("data");
                    // String.valueOf turns a missing key into the text "null" instead of throwing.
                    jifenbaoNum.setText(String.valueOf(data.get("balance")));
                    ketixian.setText(String.valueOf(data.get("withdrawable")));
                    tixianzhong.setText(String.valueOf(data.get("pending")));
                    zhanghao.setText(String.valueOf(data.get("account")));
                }
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // Copies whatever the withdrawable text holds, so before the first load returns it copies
        // the layout's own text.
        tixian_edt.setText(ketixian.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Goes on only when ClickUtils.isFastClick() returns true; the handlers that open pages
        // use the same guard.
        if (!ClickUtils.isFastClick()) return;
        String amount = tixian_edt.getText().toString().trim();
        // Empty, non-numeric, zero and negative input all stop here: toAmount gives 0 for "" or
        // "abc", and "-5" parses to -5.
        if (toAmount(amount) <= 0) {
            ToastUtils.showCenter(getContext(), "请输入提现金额");
            return;
        }
        // The limit is read back from the screen, not kept as a number: "50" against a shown
        // "30.5" is refused, and a shown text that is no number counts as 0 and refuses every
        // amount.
        if (toAmount(amount) > toAmount(ketixian.getText().toString())) {
            ToastUtils.showCenter(getContext(), "超出可提现金额");
            return;
        }
        // The trimmed text goes to the server as typed, not as the parsed double, so "050" is sent
        // as "050".
        MySelfService.getInstance(getContext()).withdraw(amount, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                if ("0".equals(map.get("code"))) {
                    ToastUtils.showCenter(getContext(), "提现申请已提交");
                    tixian_edt.setText("");
                    // Reloading refreshes the balance, withdrawable and pending texts after the
                    // request.
                    loadData();
                } else {
                    // A reply without msg shows the toast text "null".
                    ToastUtils.showCenter(getContext(), String.valueOf(map.get("msg")));
                }
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    /** The amount typed or shown, 0 when it is no number. */
    private static double toAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        if (!ClickUtils.isFastClick()) return;
        WebViewActivity.open(getContext(), "/withdraw-record");
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        if (!ClickUtils.isFastClick()) return;
        // The change link and the whole account row in zhifuLayoutClick open the same binding
        // page.
        WebViewActivity.open(getContext(), "/bind-alipay");
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        if (!ClickUtils.isFastClick()) return;
        WebViewActivity.open(getContext(), "/bind-alipay");
    }
}
